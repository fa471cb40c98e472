// Stand-in for Bukkit's Material: the written book.
package org.bukkit;

public enum Material { WRITTEN_BOOK }
