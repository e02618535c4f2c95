package com.welnezo.Model;

/**
 * Declared as a list element type in My_WalletFrag; nothing calls a member of it.
 */
public class categoryGetSet {
}
