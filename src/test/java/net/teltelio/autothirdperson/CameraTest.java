/*
 * Starts the mod in a fresh host process for each cameras call and checks the camera type printed
 * at each scripted tick. A test may first write the config into its temporary game directory, and
 * the next start reads it. A later writeConfig replaces the whole file for the starts that follow.
 */
package net.teltelio.autothirdperson;

import static net.teltelio.autothirdperson.GameHost.cameras;
import static net.teltelio.autothirdperson.GameHost.writeConfig;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/// The handler's switching, driven through Fabric's tick event.
class CameraTest {
    private static final String FIRST = "FIRST_PERSON";
    private static final String BACK = "THIRD_PERSON_BACK";

    @TempDir
    Path gameDir;

    /// Rides each vehicle in turn, ticking once mounted and once dismounted.
    private List<String> rideEach(final String... vehicles) throws Exception {
        // Opens with join and adds four commands per vehicle, two of them ticks, so each vehicle
        // yields two views: rideEach("camel", "horse") prints four.
        return cameras(gameDir, Stream.concat(Stream.of("join"),
                Stream.of(vehicles).flatMap(v -> Stream.of("ride " + v, "tick", "dismount", "tick"))).toArray(String[]::new));
    }

    @Test
    void mountingSwitchesToBackViewAndDismountingRestores() throws Exception {
        // Seven vehicles, each switching on mount and restoring on dismount, give fourteen views
        // in ride order.
        assertEquals(Stream.generate(() -> List.of(BACK, FIRST)).limit(7).flatMap(List::stream).toList(),
                rideEach("boat", "camel", "horse", "minecart", "pig", "strider", "other"));
    }

    @Test
    void eachVehicleTypeFollowsItsOwnToggleInOrder() throws Exception {
        writeConfig(gameDir, "{\"camels\": false}");
        // With camels off, the camel ride stays FIRST on both ticks while the horse ride still
        // switches, so the two toggles act separately.
        assertEquals(List.of(FIRST, FIRST, BACK, FIRST), rideEach("camel", "horse"));
        writeConfig(gameDir, "{\"boats\": false, \"horses\": false, \"minecarts\": false, \"pigs\": false, \"striders\": false}");
        // This file replaces the previous one, so camels are back on. The five listed vehicles
        // give ten FIRSTs, and only other switches.
        assertEquals(List.of(FIRST, FIRST, FIRST, FIRST, FIRST, FIRST, FIRST, FIRST, FIRST, FIRST, BACK, FIRST),
                rideEach("boat", "horse", "minecart", "pig", "strider", "other"));
    }

    @Test
    void elytraSwitchesOnTheSixteenthAirborneTickAndLandingRestores() throws Exception {
        // tick 15 prints once, after fifteen airborne ticks, and is still FIRST. The next tick is
        // the sixteenth and gives BACK, and landing restores FIRST.
        assertEquals(List.of(FIRST, BACK, FIRST), cameras(gameDir, "join", "wear elytra", "air", "tick 15", "tick", "ground", "tick"));
    }

    @Test
    void elytraIgnoresLiquidsRidingAndItsOwnToggleOff() throws Exception {
        // Boats are off so the final boat ride cannot switch on its own. The trace is: ten ticks
        // then water gives FIRST, FIRST; fifteen ticks after leaving the water gives FIRST, and
        // the sixteenth gives BACK; lava restores FIRST; twenty riding ticks stay FIRST.
        writeConfig(gameDir, "{\"boats\": false}");
        // Leaving the water counts as a new takeoff, so the countdown starts again.
        assertEquals(List.of(FIRST, FIRST, FIRST, BACK, FIRST, FIRST), cameras(gameDir, "join", "wear elytra", "air",
                "tick 10", "water", "tick", "air", "tick 15", "tick", "lava", "tick 20", "ride boat", "air", "tick 20"));
        writeConfig(gameDir, "{\"elytra\": false}");
        // Twenty airborne ticks, past the sixteen needed above, still leave FIRST with the elytra
        // toggle off.
        assertEquals(List.of(FIRST), cameras(gameDir, "join", "wear elytra", "air", "tick 20"));
    }

    @Test
    void climbingSwitchesAndLeavingRestoresUnlessLaddersAreOff() throws Exception {
        assertEquals(List.of(BACK, FIRST), cameras(gameDir, "join", "ladder on", "tick", "ladder off", "tick"));
        writeConfig(gameDir, "{\"ladders\": false}");
        assertEquals(List.of(FIRST), cameras(gameDir, "join", "ladder on", "tick"));
    }

    @Test
    void nothingSwitchesWithTheMasterSwitchOff() throws Exception {
        writeConfig(gameDir, "{\"masterEnabled\": false}");
        // With the master switch off, the boat, twenty elytra ticks and the ladder all leave
        // FIRST.
        assertEquals(List.of(FIRST, FIRST, FIRST), cameras(gameDir, "join", "ride boat", "tick", "dismount",
                "wear elytra", "air", "tick 20", "ground", "ladder on", "tick"));
    }

    @Test
    void anOpenScreenDefersTheChangeUntilItCloses() throws Exception {
        // The tick with Options open keeps FIRST, and the tick after esc gives BACK. Dismounting
        // with Options open likewise keeps BACK until it closes.
        assertEquals(List.of(FIRST, BACK, BACK, FIRST), cameras(gameDir, "join", "options", "ride boat", "tick", "esc",
                "tick", "options", "dismount", "tick", "esc", "tick"));
    }

    @Test
    void aStartInThirdPersonLeavesNothingToRestoreAndAViewPickedMidRideStays() throws Exception {
        // The boat ride from the front view gives BACK, and dismounting leaves BACK rather than
        // going back to front. Front picked mid-ride is kept on the next tick, yet dismounting
        // then restores the FIRST held before the pig ride.
        assertEquals(List.of(BACK, BACK, BACK, "THIRD_PERSON_FRONT", FIRST), cameras(gameDir, "join", "camera front",
                "ride boat", "tick", "dismount", "tick", "camera first", "ride pig", "tick", "camera front", "tick",
                "dismount", "tick"));
    }
}
