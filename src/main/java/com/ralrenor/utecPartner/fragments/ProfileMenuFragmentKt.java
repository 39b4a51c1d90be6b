/*
 * Declares an empty final class with no members.
 */
package com.ralrenor.utecPartner.fragments;

public final class ProfileMenuFragmentKt {
}
