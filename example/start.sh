#!/usr/bin/env bash
# Starts the example app: the local Parse server (when it is not up), the example's Configuracion
# row loaded into it (replacing an earlier one), then ExampleActivity under Robolectric, which
# prints what its screen shows.
set -e
cd "$(dirname "$0")/.."
server/start.sh
node - example/Configuracion.json <<'JS'
const row = require(require('path').resolve(process.argv[2]));
const url = 'http://localhost:1337/parse/classes/Configuracion';
const headers = { 'X-Parse-Application-Id': 'YOUR_PARSE_APPLICATION_ID',
  'X-Parse-Client-Key': 'YOUR_PARSE_CLIENT_KEY', 'Content-Type': 'application/json' };
(async () => {
  const where = encodeURIComponent(JSON.stringify({ PackageName: row.PackageName }));
  const { results } = await (await fetch(`${url}?where=${where}`, { headers })).json();
  for (const old of results) await fetch(`${url}/${old.objectId}`, { method: 'DELETE', headers });
  const saved = await fetch(url, { method: 'POST', headers, body: JSON.stringify(row) });
  if (!saved.ok) throw new Error(await saved.text());
})();
JS
mvn -B -q -Pexample test -Dtest=ExampleStart -Dsurefire.failIfNoSpecifiedTests=false
