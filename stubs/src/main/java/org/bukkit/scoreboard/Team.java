// Stand-in for Bukkit's Team: a prefix and players, each in one team of a scoreboard.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;

public class Team {
	final Scoreboard board;
	final String name;
	public String prefix = "";
	public final Set<String> entries = new HashSet<>();

	Team(Scoreboard board, String name) { this.board = board; this.name = name; }

	public void setPrefix(String prefix) { this.prefix = prefix; System.out.println("team " + name + " prefix " + prefix); }

	public void addPlayer(OfflinePlayer player) {
		for (Team team : board.teams.values()) team.entries.remove(player.getName());
		entries.add(player.getName());
		System.out.println("team " + name + " takes " + player.getName());
	}
}
