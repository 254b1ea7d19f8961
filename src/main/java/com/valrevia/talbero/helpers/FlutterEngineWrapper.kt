package com.valrevia.talbero.helpers
