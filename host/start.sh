#!/usr/bin/env bash
# Starts the app under Robolectric with the stand-in quote server of stubs/server beside it.
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/server/QuoteServer.java &
server=$!
trap 'kill $server' EXIT
mvn -B -q test-compile
mvn -B -q exec:exec@start
