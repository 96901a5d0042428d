package com.ixmero.calendar.base.extensions
