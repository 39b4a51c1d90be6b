#!/usr/bin/env bash
# Starts the app as Android would, under Robolectric, with the backend's stand-in (stubs/server) running:
#   build/start.sh [activity class name] [key=value,... extras]
# BaseApplication, then the launcher WelcomeActivity (or the activity named), then each screen it starts.
# Each screen's texts and a PNG screenshot are written to app/target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p stubs/server/target
stubs/server/run.sh 443 - > stubs/server/target/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for _ in $(seq 1 60); do
  grep -q "listening on https" stubs/server/target/server.log 2>/dev/null && break
  sleep 1
done
work="$(pwd)/stubs/server/target"
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.activity="${1:-com.ralrenor.utecPartner.activities.WelcomeActivity}" -Dstart.extras="${2:-}" \
  -Dserver.jvm.args="-Djdk.net.hosts.file=$work/hosts -Djavax.net.ssl.trustStore=$work/truststore.p12 -Djavax.net.ssl.trustStorePassword=stubserver"
echo "screens: $(pwd)/app/target/screens/ (server log: $work/server.log)"
