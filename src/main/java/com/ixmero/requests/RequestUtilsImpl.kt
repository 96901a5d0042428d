package com.ixmero.requests

import com.ixmero.data.utils.ResourceUtils
import com.ixmero.requestsapi.RequestUtils
import javax.inject.Inject

/** The requests feature's RequestUtils; the contract has no members yet. */
class RequestUtilsImpl @Inject constructor(
    private val resourceUtils: ResourceUtils
) : RequestUtils
