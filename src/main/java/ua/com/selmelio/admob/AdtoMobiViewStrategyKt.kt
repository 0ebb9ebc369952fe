package ua.com.selmelio.admob
