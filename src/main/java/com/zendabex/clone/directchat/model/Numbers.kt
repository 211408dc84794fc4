/*
 * Holds one phone number as text, compared by value.
 */
package com.zendabex.clone.directchat.model

data class Numbers(val phoneNumber: String)
