// Stand-in for Bukkit's ChatColor: the § codes the plug-in uses.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), GREEN('a'), RED('c'), YELLOW('e'), BOLD('l');

	final char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "§" + code; }

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
