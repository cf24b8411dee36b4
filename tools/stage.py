#!/usr/bin/env python3
"""Recomputes tools/compiled.txt, the list of source files the build compiles (the staged build).

Starts from every .kt and .java file under src/main/java, leaves out second copies of classes that a library
already holds, then compiles the rest with the project's own Maven build (in target-stage/) and takes out every
file with an error, until what is left compiles. To save rounds, a file that names what a taken-out file
declares (in its package or through an import) is taken out with it; once the rest compiles, those files are
tried again. Prints what it left out to target-stage/left-out.txt.
Run from the project's root: python3 tools/stage.py
With --add FILE (one or more lists of paths under src/main/java) it starts instead from tools/compiled.txt and
the files those lists name, which takes a few rounds rather than the whole tree's.
"""
import os
import re
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
BUILD = os.path.join(ROOT, 'target-stage')
LIST = os.path.join(ROOT, 'tools', 'compiled.txt')
ERROR = re.compile(r'staged-src/(\S+?\.(?:kt|java))(?::|\s)')


def all_sources():
    found = []
    for dirpath, _, files in os.walk(SRC):
        for name in files:
            if name.endswith(('.kt', '.java')):
                found.append(os.path.relpath(os.path.join(dirpath, name), SRC))
    return sorted(found)


def maven(*goals, log):
    cmd = ['mvn', '-q', '-Dbuild.dir=' + BUILD, '-Dstaged.list=' + os.path.join(BUILD, 'candidates.txt')] + list(goals)
    with open(log, 'w') as out:
        return subprocess.run(cmd, cwd=ROOT, stdout=out, stderr=subprocess.STDOUT).returncode


def library_classes():
    """Class files that the libraries hold, and the R classes aapt writes, as a/b/C."""
    names = set()
    classes = os.path.join(BUILD, 'aar-classes')
    for dirpath, _, files in os.walk(classes):
        for name in files:
            if name.endswith('.class'):
                names.add(os.path.relpath(os.path.join(dirpath, name), classes)[:-6])
    for dirpath, _, files in os.walk(os.path.join(BUILD, 'generated-sources', 'r')):
        for name in files:
            with open(os.path.join(dirpath, name)) as f:
                text = f.read()
            package = re.search(r'^package ([\w.]+);', text, re.M).group(1).replace('.', '/')
            names.update(f'{package}/R${inner}' for inner in re.findall(r'public static final class (\w+)', text))
    with open(os.path.join(BUILD, 'classpath.txt')) as f:
        for jar in f.read().strip().split(os.pathsep):
            if jar.endswith('.jar'):
                with zipfile.ZipFile(jar) as z:
                    names.update(n[:-6] for n in z.namelist() if n.endswith('.class'))
    return names


DECLARATION = re.compile(r'^(?:[\w@]+[ \t]+)*?(?:class|interface|object|fun|val|var|typealias|enum)[ \t]+'
                         r'(?:<[^>]*>[ \t]*)?(?:[\w.]+\.)?(\w+)', re.M)


def read_source(rel):
    with open(os.path.join(SRC, rel), encoding='utf-8', errors='replace') as f:
        text = f.read()
    package = re.search(r'^package ([\w.]+)', text, re.M)
    stem = os.path.splitext(os.path.basename(rel))[0]
    names = set(DECLARATION.findall(text)) | {stem, stem + 'Kt'}
    imports = set(re.findall(r'^import ([\w.$]+)', text, re.M))
    return package.group(1) if package else '', names, imports, set(re.findall(r'\w+', text))


def dependents(removed, remaining, sources):
    """The remaining files that name something the removed files declare, in their package or by import."""
    declared = {}
    for rel in removed:
        package, names, _, _ = sources[rel]
        for name in names:
            declared.setdefault(name, set()).add(package)
    found = set()
    for rel in remaining:
        package, _, imports, tokens = sources[rel]
        for name in tokens & declared.keys():
            if any(p == package or f'{p}.{name}' in imports or f'{p}.*' in imports for p in declared[name]):
                found.add(rel)
                break
    return found


def compile_rounds(candidates, left_out, sources, skip_dependents):
    """Takes out failing files until the rest compiles; returns the files taken out only as dependents."""
    held_back = set()
    for round_no in range(1, 200):
        write(os.path.join(BUILD, 'candidates.txt'), candidates)
        log = os.path.join(BUILD, f'compile-{round_no}.log')
        code = maven('compile', log=log)
        with open(log, encoding='utf-8', errors='replace') as f:
            failing = {m.group(1) for m in ERROR.finditer(f.read())} & candidates
        print(f'round {round_no}: {len(candidates)} files, {len(failing)} with errors', flush=True)
        if code == 0:
            return held_back
        if not failing:
            sys.exit('the compile failed with no file to blame; see the last target-stage/compile-N.log')
        for rel in failing:
            left_out[rel] = 'errors'
        for rel in held_back:
            left_out.setdefault(rel, 'needs a file that does not compile')
        candidates -= failing
        held_back -= failing
        while skip_dependents and failing:
            failing = dependents(failing, candidates, sources)
            candidates -= failing
            held_back |= failing
    sys.exit('no end in sight')


def write(path, files):
    with open(path, 'w') as f:
        f.write(''.join(rel + '\n' for rel in sorted(files)))


def main():
    os.makedirs(BUILD, exist_ok=True)
    candidates = set(all_sources())
    if sys.argv[1:2] == ['--add']:
        wanted = set()
        for name in [LIST] + sys.argv[2:]:
            with open(name) as f:
                wanted |= {line.strip() for line in f if line.strip()}
        candidates &= wanted
    write(os.path.join(BUILD, 'candidates.txt'), [])
    if maven('generate-sources', 'dependency:build-classpath', '-Dmdep.outputFile=' + os.path.join(BUILD, 'classpath.txt'),
             '-Dmdep.includeScope=compile', log=os.path.join(BUILD, 'prepare.log')):
        sys.exit('the build could not prepare; see target-stage/prepare.log')
    libs = library_classes()
    left_out = {rel: 'a library holds this class' for rel in candidates
                if os.path.splitext(rel)[0] in libs}
    candidates -= set(left_out)
    sources = {rel: read_source(rel) for rel in candidates}
    held_back = compile_rounds(candidates, left_out, sources, True)
    for _ in range(4):
        if not held_back:
            break
        print(f'trying again {len(held_back)} files taken out with others', flush=True)
        candidates |= held_back
        tried, held_back = held_back, compile_rounds(candidates, left_out, sources, True)
        if held_back == tried:
            break
    for rel in candidates:
        left_out.pop(rel, None)
    write(LIST, candidates)
    with open(os.path.join(BUILD, 'left-out.txt'), 'w') as f:
        f.write(''.join(f'{rel}\t{why}\n' for rel, why in sorted(left_out.items())))
    print(f'{len(candidates)} files compile; {len(left_out)} left out (target-stage/left-out.txt)')


if __name__ == '__main__':
    main()
