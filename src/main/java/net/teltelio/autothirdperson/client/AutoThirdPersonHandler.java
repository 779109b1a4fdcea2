package net.teltelio.autothirdperson.client;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.entity.vehicle.minecart.AbstractMinecart;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/// Handles perspective switching logic for vehicles, elytra flight and ladders.
public final class AutoThirdPersonHandler {

    /**
     * Holds the previous tick's result, so the camera changes only on transitions and can be moved
     * freely in between.
     */
    private static boolean wasActive = false;
    /**
     * View to restore once activity ends; null means nothing is pending.
     */
    private static CameraType previousPerspective = null;
    private static boolean wasOnGround = true;
    /**
     * Ticks left before an elytra takeoff counts as flight.
     */
    private static int jumpCheckTicks = 0;
    private static final int JUMP_CHECK_DELAY = 15;

    private AutoThirdPersonHandler() {
        // Utility class
    }

    /// Called each client tick to update perspective based on current state.
    public static void onClientTick() {
        final Minecraft client = Minecraft.getInstance();
        if (client.player == null || client.level == null) {
            return;
        }
        // Don't switch perspective while screens are open
        if (client.gui.screen() != null) {
            // Returning before wasActive updates defers any transition until the screen closes.
            return;
        }

        final Player player = client.player;
        final Options options = client.options;
        final boolean isActive = shouldUseThirdPerson(player);

        if (isActive) {
            if (!wasActive) {
                // Started vehicle/elytra/ladder - save current and go to back view
                if (previousPerspective == null &&
                        options.getCameraType() != CameraType.THIRD_PERSON_BACK &&
                        options.getCameraType() != CameraType.THIRD_PERSON_FRONT) {
                    // Saved only when nothing is pending and the view is not third person;
                    // starting in third person leaves nothing to restore, so the camera stays in
                    // back view afterwards.
                    previousPerspective = options.getCameraType();
                }
                // Forced on every start, even from front view.
                options.setCameraType(CameraType.THIRD_PERSON_BACK);
            }
        } else {
            // Without a saved view the camera is left as it is.
            if (wasActive && previousPerspective != null) {
                // Stopped vehicle/elytra/ladder - restore previous
                options.setCameraType(previousPerspective);
                // Cleared so the next start saves a fresh view.
                previousPerspective = null;
            }
        }

        wasActive = isActive;
    }

    /// Determines if third-person camera should be active.
    private static boolean shouldUseThirdPerson(final Player player) {
        final ModConfig config = ModConfig.get();

        // Check if mod is disabled
        if (!config.masterEnabled) {
            return false;
        }

        // Check vehicle types
        if (isConfiguredVehicle(player)) {
            // Returning here skips isUsingElytra, so its ground tracking is not updated while
            // riding.
            return true;
        }

        // Check elytra
        if (config.elytra && isUsingElytra(player)) {
            return true;
        }

        // Check ladders
        if (config.ladders && player.onClimbable()) {
            return true;
        }

        return false;
    }

    /// Check if player is riding a vehicle that should trigger third-person.
    /// Uses Minecraft's entity hierarchy for automatic compatibility with modded vehicles.
    private static boolean isConfiguredVehicle(final Player player) {
        final Entity vehicle = player.getVehicle();
        if (vehicle == null) {
            return false;
        }

        final ModConfig config = ModConfig.get();

        // Boats
        if (vehicle instanceof AbstractBoat) {
            // Each known type returns its own toggle even when false, so a disabled type never
            // falls through to otherVehicles.
            return config.boats;
        }

        // Camels
        if (vehicle instanceof Camel) {
            // Tested before AbstractHorse, so a camel follows the camels toggle even though it is
            // also a horse subtype.
            return config.camels;
        }

        // Horses and all horse variants (donkeys, mules, skeleton horses, zombie horses)
        if (vehicle instanceof AbstractHorse) {
            return config.horses;
        }

        // Minecarts
        if (vehicle instanceof AbstractMinecart) {
            return config.minecarts;
        }

        // Pigs
        if (vehicle instanceof Pig) {
            return config.pigs;
        }

        // Striders
        if (vehicle instanceof Strider) {
            return config.striders;
        }

        // Any other vehicle (modded vehicles or edge cases)
        return config.otherVehicles;
    }

    /// Check if player is using elytra for flight.
    /// Tracks ground state to delay perspective switch - smooth exit on landing/water/no-jump.
    private static boolean isUsingElytra(final Player player) {
        // Check if wearing elytra
        final ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);
        if (!chestplate.is(Items.ELYTRA)) {
            // Each early exit resets the countdown and records ground state so a later takeoff is
            // detected fresh.
            jumpCheckTicks = 0;
            wasOnGround = player.onGround();
            return false;
        }

        // Don't trigger in vehicles
        if (player.getVehicle() != null) {
            jumpCheckTicks = 0;
            wasOnGround = player.onGround();
            return false;
        }

        // Don't trigger in water or lava
        if (player.isInWater() || player.isInLava() || player.isUnderWater()) {
            jumpCheckTicks = 0;
            // Liquid counts as ground, so leaving it starts a new countdown instead of switching
            // at once.
            wasOnGround = true;
            return false;
        }

        // Elytra perspective switch with exit detection:
        // 1. Currently on ground = exit third person immediately
        // 2. Just left ground (running off edge) = start jump check countdown
        // 3. Still in air when the countdown ends = switch to third person
        final boolean onGround = player.onGround();

        // On ground = exit third person immediately (landing)
        if (onGround) {
            jumpCheckTicks = 0;
            wasOnGround = true;
            return false;
        }

        // Just left ground (running off edge) - start jump check countdown
        if (wasOnGround && !onGround) {
            // Leaving the ground sets 15 and returns false; the next 15 airborne ticks count 14
            // down to 0, and only that last one returns true.
            jumpCheckTicks = JUMP_CHECK_DELAY;
            wasOnGround = false;
            // Don't switch yet - wait to see if they stay airborne
            return false;
        }

        // During jump check window - switch once the countdown runs out
        if (jumpCheckTicks > 0) {
            jumpCheckTicks--;
            wasOnGround = false;
            // True only on the tick the count reaches zero; after that the fall-through below
            // keeps it true.
            return jumpCheckTicks == 0;
        }

        // Still in air - stay in third person until they land
        wasOnGround = false;
        // Stays true until a landing, liquid, vehicle or removing the elytra resets the state.
        return true;
    }
}
