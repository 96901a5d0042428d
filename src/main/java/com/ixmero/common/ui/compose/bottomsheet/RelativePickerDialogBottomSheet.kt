package com.ixmero.common.ui.compose.bottomsheet
