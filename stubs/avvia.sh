#!/usr/bin/env bash
# Starts the program from the repository's root (the installation root) with the stand-ins of
# stubs/: builds it, starts the stand-in site on 127.0.0.1, points the option "sito" at it when it
# is not set, installs the sample control module and the sample utility under prog/, then runs
# StartUp. The site serves stubs/sito/aggiornamenti plus, under D, a newer version of the sample
# control module (its source with version 1.1). The site stops when the program ends.
set -e
cd "$(dirname "$0")/.."
PORTA=${PORTA:-8077}
mvn -q -DskipTests test-compile
mkdir -p prog sito-dati target/sito/aggiornamenti
cp -r stubs/sito/aggiornamenti/. target/sito/aggiornamenti/
sed 's|"1.0 01/03/2024"|"1.1 01/06/2024"|' stubs/moduli/esempio/main/ControlloEsempio.java > target/sito/ControlloEsempio.java
javac -d target/sito/aggiornamenti/D target/sito/ControlloEsempio.java
java -cp target/test-classes sito.SitoServizio "$PORTA" target/sito/aggiornamenti sito-dati &
SITO=$!
trap 'kill $SITO 2>/dev/null' EXIT
grep -qs '^sito=' prog/opzioni.properties || echo "sito=http://127.0.0.1:$PORTA/" >> prog/opzioni.properties
mkdir -p prog/moduli/esempio/main
[ -f prog/moduli/esempio/main/ControlloEsempio.class ] || cp target/test-classes/moduli/esempio/main/ControlloEsempio.class prog/moduli/esempio/main/
mkdir -p prog/utilita/esempio
cp target/test-classes/utilita/esempio/UtilitaEsempio*.class stubs/utilita/esempio/icona.gif stubs/utilita/esempio/leggimi.txt prog/utilita/esempio/
grep -qs 'utilita.esempio.UtilitaEsempio' prog/utilita.txt || echo "Utilita' di esempio;utilita.esempio.UtilitaEsempio;prog/utilita/esempio/icona.gif;prog/utilita/esempio/leggimi.txt;" >> prog/utilita.txt
java -cp "target/classes:target/lib/*" talvalix.V9TJU000.utility.StartUp
