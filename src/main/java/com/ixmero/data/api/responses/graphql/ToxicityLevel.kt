/*
 * Declared lowest to highest, so compareTo ranks ZERO below LOW, MEDIUM and HIGH.
 */
package com.ixmero.data.api.responses.graphql

enum class ToxicityLevel {
  ZERO,
  LOW,
  MEDIUM,
  HIGH,
}
