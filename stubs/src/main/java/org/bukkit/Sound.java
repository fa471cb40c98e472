// Stand-in for Bukkit's Sound: a few 1.12 sound names.
package org.bukkit;

public enum Sound { ENTITY_PLAYER_LEVELUP, ENTITY_EXPERIENCE_ORB_PICKUP, BLOCK_NOTE_PLING, UI_BUTTON_CLICK }
