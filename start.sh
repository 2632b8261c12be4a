#!/usr/bin/env bash
# Brings the whole service up on this machine, as root: MariaDB and RabbitMQ (services.sh),
# the stand-ins from stubs/ for the outside servers, then the service on port 8080.
# Logs and the stand-ins' outbox are under $RUN_DIR; stop with: pkill -f clinicaltrials-1.0.0.jar
set -euo pipefail
cd "$(dirname "$0")"
export RUN_DIR=${RUN_DIR:-/tmp/clinicaltrials-run}
bash services.sh
command -v mvn >/dev/null || { apt-get update -qq && apt-get install -y -qq maven >/dev/null; }
mvn -B -q package -DskipTests
jar=target/clinicaltrials-1.0.0.jar
(java -cp "$jar" -Dloader.main=standins.StandIns -Dstandins.outbox="$RUN_DIR/outbox.log" \
    org.springframework.boot.loader.PropertiesLauncher >"$RUN_DIR/standins.log" 2>&1 &)
(java --add-opens java.base/java.lang.invoke=ALL-UNNAMED -Djdk.net.hosts.file="$RUN_DIR/hosts" \
    -jar "$jar" >"$RUN_DIR/service.log" 2>&1 &)
for _ in $(seq 120); do
    if curl -sf 'http://127.0.0.1:8080/api/v1/appointProject/user/list?organId=1' >/dev/null; then
        echo "service up on http://127.0.0.1:8080 (log $RUN_DIR/service.log, outbox $RUN_DIR/outbox.log)"
        exit 0
    fi
    sleep 1
done
echo "service did not start; see $RUN_DIR/service.log" >&2
exit 1
