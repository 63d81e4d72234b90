#!/usr/bin/env bash
# Builds the app and runs its tests under Robolectric. Installs Maven, Debian's aapt and the
# framework resources it links against where they are missing.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v mvn >/dev/null || ! command -v aapt >/dev/null \
    || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  apt-get install -y -qq maven aapt android-framework-res
fi
mvn -B test "$@"
