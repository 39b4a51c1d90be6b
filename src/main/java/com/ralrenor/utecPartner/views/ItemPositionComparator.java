/*
 * Orders CustomViewPagerNew.ItemInfo objects by ascending position by returning the difference of
 * the positions; positions 2 and 5 give -3, so 2 sorts first.
 */
package com.ralrenor.utecPartner.views;

import java.util.Comparator;

public final class ItemPositionComparator implements Comparator{
    public final static ItemPositionComparator INSTANCE = new ItemPositionComparator();

        @Override
        public final int compare(Object first, Object second) {
            // Because the Comparator is raw, any argument that is not an ItemInfo fails here with
            // a ClassCastException.
            CustomViewPagerNew.ItemInfo firstInfo = (CustomViewPagerNew.ItemInfo)first;
            CustomViewPagerNew.ItemInfo secondInfo = (CustomViewPagerNew.ItemInfo)second;
            return firstInfo.position - secondInfo.position;
        }
}
