// Stand-in for Bukkit's BookMeta: the pages of a book.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookMeta {
	private final List<String> pages = new ArrayList<>();

	public void addPage(String... page) { pages.addAll(Arrays.asList(page)); }
	public List<String> getPages() { return pages; }
}
