package com.ixmero.data
