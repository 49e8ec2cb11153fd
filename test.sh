#!/usr/bin/env bash
# Installs what is missing (Debian's aapt, android-framework-res, Maven, Node.js, PostgreSQL; the
# npm packages of server/), starts PostgreSQL and the local Parse server, then builds and runs the
# tests. Extra arguments go to Maven, e.g. ./test.sh -Dtest=AdsTest
set -e
cd "$(dirname "$0")"
need=""
command -v aapt >/dev/null || need="$need aapt"
[ -f /usr/share/android-framework-res/framework-res.apk ] || need="$need android-framework-res"
command -v mvn >/dev/null || need="$need maven"
command -v npm >/dev/null || need="$need nodejs npm"
command -v curl >/dev/null || need="$need curl"
if [ -n "$need" ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need >/dev/null
fi
server/start.sh
mvn -B test "$@"
