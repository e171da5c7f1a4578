/*
 * Checks that a second call to SanZiJingData.getGuShiNameData rebuilds pinyin_name from scratch.
 * The extra "57" entry vanishes, leaving exactly the keys "1" through "56" with the expected first
 * and last captions.
 */
package com.example.dada;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SanZiJingDataTest {

	@Test
	public void secondCallReplacesTheEntries() {
		SanZiJingData.getGuShiNameData();
		SanZiJingData.pinyin_name.put("57", "extra");
		SanZiJingData.getGuShiNameData();
		assertEquals(56, SanZiJingData.pinyin_name.size());
		for (int i = 1; i <= 56; i++) {
			assertEquals(true, SanZiJingData.pinyin_name.containsKey(String.valueOf(i)));
		}
		assertEquals("人之初", SanZiJingData.pinyin_name.get("1"));
		assertEquals("全文诵读(2)", SanZiJingData.pinyin_name.get("56"));
	}
}
