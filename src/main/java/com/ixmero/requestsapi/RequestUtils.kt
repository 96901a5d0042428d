package com.ixmero.requestsapi

/**
 * Request helpers the request list, request details and feed mappers are given through the
 * graph (implemented by the requests feature). No member is called through this contract yet.
 */
interface RequestUtils
