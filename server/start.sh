#!/usr/bin/env bash
# Starts PostgreSQL and the local Parse server on http://localhost:1337/parse/ (installing what
# is missing); does nothing when the server already answers. Its log: server/parse-server.log.
set -e
cd "$(dirname "$0")"
health() { curl -sf -o /dev/null http://localhost:1337/parse/health; }
health && exit 0

if ! command -v pg_lsclusters >/dev/null || [ -z "$(ls /usr/lib/postgresql 2>/dev/null)" ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql >/dev/null
fi
if [ -z "$(pg_lsclusters -h)" ]; then
  pg_createcluster "$(ls /usr/lib/postgresql | sort -n | tail -1)" main
fi
read -r pgver pgname _ <<<"$(pg_lsclusters -h | head -1)"
pg_ctlcluster "$pgver" "$pgname" start 2>/dev/null || true
for _ in $(seq 30); do pg_isready -q -h localhost && break; sleep 1; done
su postgres -c "psql -qtc \"SELECT 1 FROM pg_roles WHERE rolname = 'parse'\"" | grep -q 1 ||
  su postgres -c "psql -qc \"CREATE ROLE parse LOGIN SUPERUSER PASSWORD 'parse'\""
su postgres -c "psql -qtc \"SELECT 1 FROM pg_database WHERE datname = 'parse'\"" | grep -q 1 ||
  su postgres -c "createdb -O parse parse"

[ -d node_modules/parse-server ] || npm ci --no-audit --no-fund >/dev/null
nohup node index.js > parse-server.log 2>&1 &
for _ in $(seq 60); do health && exit 0; sleep 1; done
echo "the Parse server did not start; see server/parse-server.log" >&2
exit 1
