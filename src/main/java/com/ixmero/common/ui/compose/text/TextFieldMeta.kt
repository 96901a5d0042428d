package com.ixmero.common.ui.compose.text
