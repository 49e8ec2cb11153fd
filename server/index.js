// The local Parse server of the ads library: the real parse-server on PostgreSQL, on localhost.
// The application id and client key are the ones ParseApplication gives.
const { ParseServer } = require('parse-server');

const port = Number(process.env.PARSE_PORT || 1337);

ParseServer.startApp({
  appId: 'YOUR_PARSE_APPLICATION_ID',
  clientKey: 'YOUR_PARSE_CLIENT_KEY',
  masterKey: process.env.PARSE_MASTER_KEY || 'local-master-key',
  databaseURI: process.env.PARSE_DATABASE_URI || 'postgres://parse:parse@localhost:5432/parse',
  serverURL: `http://localhost:${port}/parse`,
  mountPath: '/parse',
  port,
  allowClientClassCreation: true,
  logLevel: 'warn',
});
