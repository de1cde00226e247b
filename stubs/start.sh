#!/usr/bin/env bash
# Starts the app here. Robolectric is its host: this builds the app, starts the API server
# replacement (stubs/ApiServer.java) on a free local port with stubs/data/, and runs AppStart
# (src/test/java/ixnobex/news/app/cn/AppStart.java), which starts the launcher activity with the
# content feed stubs/data/feed.json and prints what each screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -ntp test-compile
log=$(mktemp)
java stubs/ApiServer.java 0 stubs/data >"$log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null; rm -f "$log"' EXIT
port=
for _ in $(seq 1 150); do
    port=$(sed -n 's/.*listening on \([0-9]*\).*/\1/p' "$log")
    [ -n "$port" ] && break
    sleep 0.2
done
[ -n "$port" ] || { cat "$log"; exit 1; }
mvn -q -B -ntp surefire:test -Dtest=AppStart -Dapi.url="http://127.0.0.1:$port/" 2>&1 \
    | grep -vE '^(WARNING|\[Robolectric\]|SLF4J)' || true
