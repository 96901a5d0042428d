package com.ixmero.data.entity.request

/** The request states a query keeps. */
enum class RequestStates(val states: List<RequestState>) {
    ALL(RequestState.entries),
}
