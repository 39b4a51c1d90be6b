/*
 * Interface with no methods, so implementers take on no callbacks from it.
 */
package com.ralrenor.utecPartner.listeners;

public interface CustomPagerClickLister {
}
