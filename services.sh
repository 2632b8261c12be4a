#!/usr/bin/env bash
# Installs (if missing) and starts what the service needs on this machine, as root:
# MariaDB with the clinicaltrials database, and RabbitMQ with the x-delayed-message
# stand-in plugin from stubs/rabbitmq_delayed_stub. State lives under $RUN_DIR.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
RUN_DIR=${RUN_DIR:-/tmp/clinicaltrials-run}
mkdir -p "$RUN_DIR"

# The service resolves names through this file (-Djdk.net.hosts.file), which sends the SMS
# gateway's host to its stand-in on this machine.
echo "127.0.0.1 localhost api.028lk.com $(hostname) $(hostname -f 2>/dev/null || true)" >"$RUN_DIR/hosts"

if ! command -v mariadbd >/dev/null || ! command -v rabbitmq-server >/dev/null || ! command -v erlc >/dev/null; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server rabbitmq-server erlang-base >/dev/null
fi

# MariaDB
if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    (mysqld_safe --bind-address=127.0.0.1 >"$RUN_DIR/mariadb.log" 2>&1 &)
    for _ in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS clinicaltrials CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'clinicaltrials'@'127.0.0.1' IDENTIFIED BY 'clinicaltrials';
CREATE USER IF NOT EXISTS 'clinicaltrials'@'localhost' IDENTIFIED BY 'clinicaltrials';
GRANT ALL ON clinicaltrials.* TO 'clinicaltrials'@'127.0.0.1';
GRANT ALL ON clinicaltrials.* TO 'clinicaltrials'@'localhost';
SQL

# RabbitMQ with the delayed-message stand-in
R=$(ls -d /usr/lib/rabbitmq/lib/rabbitmq_server-*/plugins | head -n 1)
export HOME="$RUN_DIR/rabbitmq" RABBITMQ_NODENAME=rabbit@localhost RABBITMQ_NODE_IP_ADDRESS=127.0.0.1 ERL_EPMD_ADDRESS=127.0.0.1
ctl="/usr/lib/rabbitmq/bin/rabbitmqctl -n rabbit@localhost"
if ! $ctl status >/dev/null 2>&1; then
    ebin="$HOME/plugins/rabbitmq_delayed_stub-1.0.0/ebin"
    mkdir -p "$ebin" "$HOME/mnesia" "$HOME/log"
    cp "$here/stubs/rabbitmq_delayed_stub/rabbitmq_delayed_stub.app" "$ebin/"
    ERL_LIBS=$R erlc -pa "$(ls -d "$R"/rabbit-[0-9]*)/ebin" -pa "$(ls -d "$R"/rabbit_common-*)/ebin" \
        -o "$ebin" "$here"/stubs/rabbitmq_delayed_stub/src/*.erl
    echo '[rabbitmq_delayed_stub].' >"$HOME/enabled_plugins"
    (RABBITMQ_MNESIA_BASE="$HOME/mnesia" RABBITMQ_LOG_BASE="$HOME/log" \
        RABBITMQ_ENABLED_PLUGINS_FILE="$HOME/enabled_plugins" RABBITMQ_PLUGINS_DIR="$R:$HOME/plugins" \
        /usr/lib/rabbitmq/bin/rabbitmq-server >"$RUN_DIR/rabbitmq.log" 2>&1 &)
fi
for _ in $(seq 60); do $ctl await_startup >/dev/null 2>&1 && break; sleep 1; done
$ctl await_startup >/dev/null
echo "MariaDB and RabbitMQ are up (state in $RUN_DIR)"
