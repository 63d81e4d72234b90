#!/usr/bin/env bash
# Starts the stand-in server and then the app under Robolectric, from its launcher activity, for a
# person to use with typed commands on standard input (see README.md, "Start"). Optional argument:
# the server's port (default: a free one). Installs what is missing through build/install.sh.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/install.sh
mvn -q -B test-compile dependency:build-classpath \
  -Dmdep.includeScope=test -Dmdep.outputFile=target/start.classpath </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false \
  -Dfile.encoding=UTF-8 -Dsun.stdout.encoding=UTF-8 -Dsun.stderr.encoding=UTF-8 \
  -cp "target/test-classes:target/classes:target/test-aar/monitor.jar:$(cat target/start.classpath)" \
  run.Start "$@"
