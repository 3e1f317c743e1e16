package com.norlador.drivinglicense.stats;

/**
 * Orders by descending hit ratio. recordHit is called for errors by StatsSnapshot, so the most
 * missed items sort first.
 */
final class ItemStats implements Comparable {
	private int index;
	private int attempts;
	private int hits;
	ItemStats(int index) {
		this.index = index;
	}
	final int getIndex() {
		return index;
	}
	final void recordHit() {
		attempts++;
		hits++;
	}
	final void recordMiss() {
		attempts++;
	}
	@Override
	public final int compareTo(Object another) {
		ItemStats logAnother = (ItemStats) another;
		// With zero attempts the ratio is NaN, which Double.compare sorts above all other values.
		return Double.compare((double) logAnother.hits / logAnother.attempts, (double) hits / attempts);
	}
	final boolean hasHits() {
		return hits > 0;
	}
}
