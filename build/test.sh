#!/usr/bin/env bash
# Builds the app and runs its tests under Robolectric, after build/install.sh.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/install.sh
mvn -B test "$@"
