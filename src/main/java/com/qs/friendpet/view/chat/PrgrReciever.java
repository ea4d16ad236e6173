/*
 * Declares an empty public class with no fields or methods.
 */
package com.qs.friendpet.view.chat;

public class PrgrReciever {}
