#!/usr/bin/env bash
# Starts the program from the repository's root (the installation root) with the stand-ins of
# stubs/: builds it, starts the stand-in site on 127.0.0.1, points the option "sito" at it when it
# is not set, installs the sample control module under prog/, then runs StartUp. The site stops
# when the program ends.
set -e
cd "$(dirname "$0")/.."
PORTA=${PORTA:-8077}
mvn -q -DskipTests test-compile
mkdir -p prog sito-dati
java -cp target/test-classes sito.SitoServizio "$PORTA" stubs/sito/aggiornamenti sito-dati &
SITO=$!
trap 'kill $SITO 2>/dev/null' EXIT
grep -qs '^sito=' prog/opzioni.properties || echo "sito=http://127.0.0.1:$PORTA/" >> prog/opzioni.properties
mkdir -p prog/moduli/esempio/main
cp target/test-classes/moduli/esempio/main/ControlloEsempio.class prog/moduli/esempio/main/
java -cp "target/classes:target/lib/*" talvalix.V9TJU000.utility.StartUp
