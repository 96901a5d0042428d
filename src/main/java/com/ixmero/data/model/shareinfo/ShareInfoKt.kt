/*
 * Type checks for share sources and targets, each an exact string comparison, so a null or
 * differently cased type gives false.
 */
@file:JvmName("ShareInfoKt")

package com.ixmero.data.model.shareinfo

fun ShareFrom.isEmailFrom() = type == "email"

fun ShareFrom.isAccountFrom() = type == "account"

fun ShareFrom.isContactFrom() = type == "contact"

fun ShareFrom.isRelativeFrom() = type == "relative"

fun ShareTo.isAccountTo() = type == "account"

fun ShareTo.isContactTo() = type == "contact"

fun ShareTo.isRelativeTo() = type == "relative"
