#!/usr/bin/env python3
"""Lists each resource that the code names and src/main/res lacks, and exits 1 if there is any.

Reads R.<type>.<name> in src/main/java (Kotlin and Java: `import <pkg>.R`, `import <pkg>.R as X`,
`import <pkg>.R.<type>`, fully qualified `<pkg>.R.<type>.<name>`, and a bare R in a file of an R package),
the layouts that kotlinx.android.synthetic imports name,
and @<type>/<name> in src/main/res and src/main/AndroidManifest.xml. android.R and the libraries' R classes
are left to the compiler. Resources of the libraries' res count as present when a build directory holds them
(<build dir>/aar/*/res).

    tools/check_resources.py [--compiled] [--build-dir DIR] [-v]

--compiled      read only the files listed in tools/compiled.txt
--build-dir     the build directory whose unpacked libraries' res also count (default: target, if there)
-v              also print where each missing name is used
"""
import argparse
import os
import re
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
COMPILED = os.path.join(ROOT, 'tools', 'compiled.txt')

# Packages whose R classes hold the app's own resources (prepare.py generates them all from one table).
APP_PACKAGES = {
    'br.com.garrora.customer.moocaplaza', 'br.com.garrora.customer', 'br.com.garrora.events.implementation',
    'br.com.garrora.customer.cartview', 'core.ui_components.buttonloading', 'core.ui_components.stateview',
    'core.ui_components.smarttextinputlayout', 'core.ui_components.customhorizontallist',
    'core.ui_components.customcarouselproducts', 'core.ui_components.custombottomnavigation',
}
TYPES = ('anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'fraction', 'id',
         'integer', 'interpolator', 'layout', 'menu', 'mipmap', 'navigation', 'plurals', 'raw', 'string',
         'style', 'styleable', 'transition', 'xml')
TYPE_RE = '|'.join(TYPES)
VALUE_TAGS = {'string': 'string', 'plurals': 'plurals', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
              'bool': 'bool', 'integer': 'integer', 'fraction': 'fraction', 'attr': 'attr',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array'}


def strip_comments(text):
    """Blanks out // and /* */ comments, keeping strings and line numbers."""
    out, i, n = [], 0, len(text)
    while i < n:
        c = text[i]
        if text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
            out.append(text[i:j])
            i = j
        elif c in '"\'':
            j = i + 1
            while j < n and text[j] != c and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            out.append(text[i:j + 1])
            i = j + 1
        elif text.startswith('//', i):
            j = text.find('\n', i)
            i = n if j < 0 else j
        elif text.startswith('/*', i):
            j = text.find('*/', i + 2)
            j = n if j < 0 else j + 2
            out.append('\n' * text.count('\n', i, j))
            i = j
        else:
            out.append(c)
            i += 1
    return ''.join(out)


def code_references(path):
    """Yields (type, name, line) for each app resource that a source file names."""
    with open(path, encoding='utf-8', errors='replace') as f:
        text = strip_comments(f.read())
    package = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    package = package.group(1) if package else ''
    aliases = {}        # name in the file -> (R package, type or None)
    for m in re.finditer(r'^\s*import\s+([\w.]+)\.R(?:\.(\w+))?(?:\s+as\s+(\w+))?\s*;?\s*$', text, re.M):
        pkg, rtype, alias = m.groups()
        aliases[alias or rtype or 'R'] = (pkg, rtype)
    if 'R' not in aliases and package in APP_PACKAGES:
        aliases['R'] = (package, None)
    refs = []
    for m in re.finditer(r'(?<![\w.])((?:[a-z_][\w]*\.)+)R\.(%s)\.(\w+)' % TYPE_RE, text):
        refs.append((m.group(1)[:-1], m.group(2), m.group(3), m.start()))
    for alias, (pkg, rtype) in aliases.items():
        if rtype:
            pattern = r'(?<![\w.])%s\.(\w+)' % re.escape(alias)
            refs += [(pkg, rtype, m.group(1), m.start()) for m in re.finditer(pattern, text)]
        else:
            pattern = r'(?<![\w.])%s\.(%s)\.(\w+)' % (re.escape(alias), TYPE_RE)
            refs += [(pkg, m.group(1), m.group(2), m.start()) for m in re.finditer(pattern, text)]
    for pkg, rtype, name, pos in refs:
        if pkg in APP_PACKAGES:
            yield rtype, name, text.count('\n', 0, pos) + 1
    # kotlinx.android.synthetic imports name a layout
    for m in re.finditer(r'^\s*import\s+kotlinx\.android\.synthetic\.main\.(\w+)', text, re.M):
        yield 'layout', m.group(1), text.count('\n', 0, m.start()) + 1


def xml_references(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        text = re.sub(r'<!--.*?-->', '', f.read(), flags=re.S)
    for m in re.finditer(r'@(?:\+)?(%s)/([\w.]+)' % TYPE_RE, text):
        if text[m.start() - 1:m.start()] in ('"', '>') or text[m.start() - 1].isspace():
            yield m.group(1), m.group(2).replace('.', '_'), text.count('\n', 0, m.start()) + 1


def defined_resources(res_dirs):
    """Returns {type: set(names)} and {styleable: set(attr names)}."""
    found = {t: set() for t in TYPES}
    styleables = {}
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            rtype = folder.split('-')[0]
            folder_path = os.path.join(res, folder)
            if not os.path.isdir(folder_path):
                continue
            for name in os.listdir(folder_path):
                path = os.path.join(folder_path, name)
                if rtype != 'values':
                    found.setdefault(rtype, set()).add(name.split('.')[0])
                if name.endswith('.xml'):
                    read_xml(path, rtype, found, styleables)
    return found, styleables


def read_xml(path, rtype, found, styleables):
    try:
        root = ET.parse(path).getroot()
    except ET.ParseError:
        return
    for element in root.iter():
        for key, value in element.attrib.items():
            if value.startswith('@+id/'):
                found['id'].add(value[5:])
    if rtype != 'values':
        return
    for element in root:
        name = element.get('name')
        if not name:
            continue
        name = name.replace('.', '_')
        tag = element.tag
        if tag == 'item':
            tag = element.get('type', '')
        if tag == 'declare-styleable':
            found['styleable'].add(name)
            attrs = styleables.setdefault(name, set())
            for attr in element.findall('attr'):
                attr_name = attr.get('name', '')
                attrs.add(attr_name.replace(':', '_'))
                if not attr_name.startswith('android:'):
                    found['attr'].add(attr_name)
            continue
        tag = VALUE_TAGS.get(tag, tag)
        if tag in found:
            found[tag].add(name)


def is_defined(rtype, name, found, styleables):
    if rtype != 'styleable':
        return name in found.get(rtype, ())
    if name in styleables:
        return True
    for styleable, attrs in styleables.items():
        if name.startswith(styleable + '_') and name[len(styleable) + 1:] in attrs:
            return True
    return False


def main():
    parser = argparse.ArgumentParser(description='Lists the resources that the code names and res lacks.')
    parser.add_argument('--compiled', action='store_true', help='read only the files in tools/compiled.txt')
    parser.add_argument('--build-dir', default=os.path.join(ROOT, 'target'),
                        help="build directory whose libraries' res count as present")
    parser.add_argument('-v', '--verbose', action='store_true', help='print where each missing name is used')
    args = parser.parse_args()

    if args.compiled:
        with open(COMPILED) as f:
            sources = [os.path.join(SRC, line.strip()) for line in f if line.strip() and not line.startswith('#')]
    else:
        sources = [os.path.join(d, n) for d, _, files in os.walk(SRC) for n in files if n.endswith(('.kt', '.java'))]
    uses = {}
    for path in sorted(sources):
        if os.path.exists(path):
            for rtype, name, line in code_references(path):
                uses.setdefault((rtype, name), []).append(f'{os.path.relpath(path, ROOT)}:{line}')
    xml_files = [MANIFEST] + [os.path.join(d, n) for d, _, files in os.walk(RES) for n in files if n.endswith('.xml')]
    for path in xml_files:
        if os.path.exists(path):
            for rtype, name, line in xml_references(path):
                uses.setdefault((rtype, name), []).append(f'{os.path.relpath(path, ROOT)}:{line}')

    lib_res = []
    aar = os.path.join(args.build_dir, 'aar')
    if os.path.isdir(aar):
        lib_res = [os.path.join(aar, d, 'res') for d in sorted(os.listdir(aar))]
    found, styleables = defined_resources([RES] + lib_res)
    missing = sorted(key for key in uses if not is_defined(key[0], key[1], found, styleables))
    for rtype, name in missing:
        print(f'missing R.{rtype}.{name}')
        if args.verbose:
            for where in uses[(rtype, name)]:
                print(f'    {where}')
    if missing:
        print(f'{len(missing)} resource(s) named in the code are missing from src/main/res')
        return 1
    print(f'all {len(uses)} resources named in the code are defined')
    return 0


if __name__ == '__main__':
    sys.exit(main())
