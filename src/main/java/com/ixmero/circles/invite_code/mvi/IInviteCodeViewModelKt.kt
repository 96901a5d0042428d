package com.ixmero.circles.invite_code.mvi
