package com.ixmero.navigation.namespace
