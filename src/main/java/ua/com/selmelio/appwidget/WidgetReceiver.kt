package ua.com.selmelio.appwidget
