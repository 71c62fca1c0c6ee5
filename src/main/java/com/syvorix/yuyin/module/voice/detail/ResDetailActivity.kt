package com.syvorix.yuyin.module.voice.detail
