/*
 * Tallies attempts and errors for one argument index read back from stored stats.
 */
package com.norlador.drivinglicense.stats;

/**
 * Orders by descending error ratio, so the most missed items sort first.
 */
final class ItemStats implements Comparable {
	private int index;
	private int attempts;
	private int errors;
	ItemStats(int index) {
		this.index = index;
	}
	final int getIndex() {
		return index;
	}
	final void recordError() {
		attempts++;
		errors++;
	}
	final void recordCorrect() {
		attempts++;
	}
	@Override
	public final int compareTo(Object another) {
		ItemStats other = (ItemStats) another;
		// Puts other's ratio first for descending order: 2 errors in 4 attempts (0.5) sorts before
		// 1 in 3.
		return Double.compare((double) other.errors / other.attempts, (double) errors / attempts);
	}
	final boolean hasErrors() {
		return errors > 0;
	}
}
