package com.welnezo.Model;

/**
 * Declared as a field type in My_WalletFrag; nothing calls a member of it.
 */
public class HomeVideoViewModel {
}
