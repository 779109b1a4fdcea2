package net.teltelio.autothirdperson.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Switches to third person while riding or airborne with an elytra, then restores the earlier view
 * once neither applies.
 */
public class AutothirdpersonClient implements ClientModInitializer {
        private boolean wasRiding = false;
        private boolean wasUsingElytra = false;
        private CameraType previousPerspective = null;
        private boolean wasOnGround = true;
        /**
         * Airborne ticks left before the elytra counts as in use; zero means no countdown.
         */
        private int jumpCheckTicks = 0;
        private static final int JUMP_CHECK_DELAY = 15;

        @Override
        public void onInitializeClient() {
                ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
        }

        private void onClientTick(Minecraft client) {
                // Without a player or level no world is loaded, so stored state is left untouched.
                if (client.player == null || client.level == null) {
                        return;
                }

                Player player = client.player;
                Options options = client.options;

                // Check if player is riding something
                boolean isRiding = player.getVehicle() != null;

                // Check if player is using an elytra
                boolean isUsingElytra = isUsingElytra(player);

                boolean shouldUseThirdPerson = isRiding || isUsingElytra;
                boolean wasUsingThirdPerson = wasRiding || wasUsingElytra;

                if (shouldUseThirdPerson) {
                        // Only the transition changes the camera, so a view picked mid-ride stays;
                        // going straight from riding to gliding changes nothing.
                        if (!wasUsingThirdPerson) {
                                // Player just started riding or using elytra
                                if (previousPerspective == null &&
                                    options.getCameraType() != CameraType.THIRD_PERSON_BACK &&
                                    options.getCameraType() != CameraType.THIRD_PERSON_FRONT) {
                                        previousPerspective = options.getCameraType();
                                }
                                options.setCameraType(CameraType.THIRD_PERSON_BACK);
                        }
                } else {
                        if (wasUsingThirdPerson && previousPerspective != null) {
                                // Player just stopped riding and not using elytra
                                options.setCameraType(previousPerspective);
                                previousPerspective = null;
                        }
                }

                // Stored after the comparison so the next tick sees this tick's state.
                wasRiding = isRiding;
                wasUsingElytra = isUsingElytra;
        }

        private boolean isUsingElytra(Player player) {
                ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);

                // Check if chestplate slot has an elytra
                if (!chestplate.is(Items.ELYTRA)) {
                        jumpCheckTicks = 0;
                        wasOnGround = player.onGround();
                        return false;
                }

                // If the player is riding something, the elytra logic doesn't take over
                // camera control; riding decides the view instead.
                if (player.getVehicle() != null) {
                        jumpCheckTicks = 0;
                        wasOnGround = player.onGround();
                        return false;
                }

                // In water or lava the elytra is not counted as in use
                if (player.isInWater() || player.isInLava() || player.isUnderWater()) {
                        jumpCheckTicks = 0;
                        // Treating water as ground makes leaving water airborne start a fresh
                        // countdown.
                        wasOnGround = true;
                        return false;
                }

                boolean isOnGround = player.onGround();

                // if the player is on the ground, the camera shouldn't switch
                if (isOnGround) {
                        jumpCheckTicks = 0;
                        wasOnGround = true;
                        return false;
                }

                // waits a bit after leaving the ground before switching perspective to account for jump delays
                if (wasOnGround && !isOnGround) {
                        // With this tick returning false, the elytra counts from the 16th airborne
                        // tick.
                        jumpCheckTicks = JUMP_CHECK_DELAY;
                        wasOnGround = false;
                        return false;
                }

                if (jumpCheckTicks > 0) {
                        jumpCheckTicks--;
                        wasOnGround = false;
                        if (jumpCheckTicks == 0) {
                                // delay finished while still airborne: treat as gliding
                                return true;
                        }
                        return false;
                }

                // past the delay and still airborne: treat as gliding
                wasOnGround = false;
                // Any airborne time with an elytra equipped counts, gliding or not.
                return true;
        }
}
