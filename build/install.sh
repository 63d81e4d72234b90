#!/usr/bin/env bash
# Installs Maven, Debian's aapt and the framework resources aapt links against, where they are missing.
set -euo pipefail
if ! command -v mvn >/dev/null || ! command -v aapt >/dev/null \
    || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  apt-get install -y -qq maven aapt android-framework-res
fi
