/*
 * Orders CountryMarkBean entries by their full pinyin, but sends every entry whose first pinyin
 * letter is not A–Z after all lettered entries.
 */
package com.example.tzdq.lifeshsmanager.utils.sortListUtil;

import java.util.Comparator;

public class PinyinComparator implements Comparator<CountryCodeUtil.CountryMarkBean> {
	@Override
	public int compare(CountryCodeUtil.CountryMarkBean lhs, CountryCodeUtil.CountryMarkBean rhs) {
		return sort(lhs, rhs);
	}
	
	private int sort(CountryCodeUtil.CountryMarkBean lhs, CountryCodeUtil.CountryMarkBean rhs){
		// Uppercased first character as a code point; 65–90 is the range 'A' to 'Z'.
		int lhs_ascii = lhs.getFirstPinYin().toUpperCase().charAt(0);
		int rhs_ascii = rhs.getFirstPinYin().toUpperCase().charAt(0);
		//判断若不是字母，则排在整个ListView的最后
		if (!(lhs_ascii >= 65 && lhs_ascii <= 90) && !(rhs_ascii >= 65 && rhs_ascii <= 90)){
			return lhs.getPinYin().compareTo(rhs.getPinYin());
		}else if (!(lhs_ascii >= 65 && lhs_ascii <= 90)){
			// Example: "#" against "B" returns 1, so "#" sorts after "B"; two non-letters are then
			// ordered by full pinyin.
			return 1;
		}else if(!(rhs_ascii >= 65 && rhs_ascii <= 90)){
			return -1;
		}else{
			return lhs.getPinYin().compareTo(rhs.getPinYin());
		}
	}

}
