#!/bin/sh
# Stand-in backend server: builds it and starts it in the foreground.
# Usage: stubs/server/run.sh [https port (443)] [save folder] [http port (80 with 443)]
# Writes target/hosts (every backend host -> 127.0.0.1) and, once, target/server.p12 and
# target/truststore.p12 (password stubserver) with the JDK's keytool.
set -e
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$here/target/classes"
javac -d "$here/target/classes" $(find "$here/src" -name '*.java')
exec java --add-opens jdk.httpserver/com.sun.net.httpserver=ALL-UNNAMED $STUB_JAVA_OPTS \
  -Dstub.data="$here/data" -Dstub.work="$here/target" \
  -cp "$here/target/classes" com.ralrenor.stubserver.StubServer "$@"
