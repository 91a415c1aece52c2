#!/usr/bin/env bash
# Installs what the build needs (Debian's aapt and framework-res), then builds and runs every test.
#   bash build.sh          build + all tests
#   bash build.sh start    start the app under Robolectric with the stand-in servers (see README)
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
if [ "${1:-}" = start ]; then
  mvn -B -q install -DskipTests
  exec mvn -B -q -pl app surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
fi
mvn -B verify
