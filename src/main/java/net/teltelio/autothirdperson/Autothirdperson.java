/*
 * Common Fabric mod entry point; its constructor and initializer both do nothing.
 */
package net.teltelio.autothirdperson;

import net.fabricmc.api.ModInitializer;

public class Autothirdperson implements ModInitializer {
	public Autothirdperson() {
	}

	@Override
	public void onInitialize() {
	}
}
