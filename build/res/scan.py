#!/usr/bin/env python3
"""Scans src/main/java (and stubs/java) for what the resources must hold. Writes build/res/model.json."""
import json
import os
import re
import subprocess
import sys
from collections import defaultdict, Counter

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs/java')
TOOLS = os.path.dirname(os.path.abspath(__file__))
APP = 'com.ralrenor.utecPartner'
CP = ('/root/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
      'android-all-15-robolectric-14663667-2.jar:' + ROOT + '/android-libs/target/classes')

R_REF = re.compile(r'(?<![\w.])R\.(\w+)\.(\w+)|(?<![\w])(?:com\.ralrenor\.utecPartner|com\.payu\.ui)\.R\.(\w+)\.(\w+)')


def blank(text, kt):
    """Comments and string literals blanked (same length), so positions stay. In Kotlin the code inside a
    string template ("...${getString(R.string.x)}...") is kept, since it may name resources."""
    out = []
    i, n = 0, len(text)
    while i < n:
        c = text[i]
        if text.startswith('//', i):
            j = text.find('\n', i)
            j = n if j < 0 else j
            out.append(' ' * (j - i)); i = j
        elif text.startswith('/*', i):
            j = text.find('*/', i + 2)
            j = n if j < 0 else j + 2
            out.append(re.sub(r'[^\n]', ' ', text[i:j])); i = j
        elif kt and text.startswith('"""', i):
            j, parts = i + 3, ['"  ']
            while j < n and not text.startswith('"""', j):
                k = template_end(text, j)
                if k > 0:
                    parts.append('  ' + blank(text[j + 2:k - 1], kt) + ' '); j = k
                else:
                    parts.append('\n' if text[j] == '\n' else ' '); j += 1
            if j < n:
                parts.append('  "'); j += 3
            out.append(''.join(parts)); i = j
        elif kt and c == '"':
            j, parts = i + 1, ['"']
            while j < n and text[j] != c and text[j] != '\n':
                k = template_end(text, j)
                if k > 0:
                    parts.append('  ' + blank(text[j + 2:k - 1], kt) + ' '); j = k
                else:
                    step = 2 if text[j] == '\\' else 1
                    parts.append(re.sub(r'[^\n]', ' ', text[j:j + step])); j += step
            if j < n:
                parts.append(c); j += 1
            out.append(''.join(parts)[:j - i]); i = min(j, n)
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and text[j] != c and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            j = min(j + 1, n)
            out.append(c + ' ' * max(0, j - i - 2) + (c if j - i >= 2 else '')); i = j
        else:
            out.append(c); i += 1
    return ''.join(out)


def template_end(text, j):
    """Index after the '}' that closes the Kotlin template '${' at j; -1 if there is none at j."""
    if not text.startswith('${', j):
        return -1
    depth, k, n = 0, j + 1, len(text)
    while k < n:
        ch = text[k]
        if ch == '{':
            depth += 1
        elif ch == '}':
            depth -= 1
            if depth == 0:
                return k + 1
        elif ch == '"':
            k += 1
            while k < n and text[k] != '"' and text[k] != '\n':
                k += 2 if text[k] == '\\' else 1
        k += 1
    return -1


class Src:
    def __init__(self, path, root):
        self.path = path
        self.rel = os.path.relpath(path, root)
        self.kt = path.endswith('.kt')
        with open(path, encoding='utf-8', errors='replace') as f:
            self.text = f.read()
        self.code = blank(self.text, self.kt)
        m = re.search(r'^\s*package\s+([\w.]+)', self.code, re.M)
        self.package = m.group(1) if m else ''
        self.imports = {}
        for m in re.finditer(r'^\s*import\s+([\w.]+)(?:\s+as\s+(\w+))?', self.text, re.M):
            full = m.group(1)
            self.imports[m.group(2) or full.split('.')[-1]] = full
        self.classes = []  # (name, start, end, fqn, extends)
        for m in re.finditer(r'\b(class|interface|object|enum)\s+(\w+)', self.code):
            brace = self.code.find('{', m.end())
            if brace < 0:
                continue
            header = self.code[m.end():brace]
            if ';' in header and not self.kt:
                continue
            depth, j = 0, brace
            while j < len(self.code):
                ch = self.code[j]
                if ch == '{':
                    depth += 1
                elif ch == '}':
                    depth -= 1
                    if depth == 0:
                        break
                j += 1
            ext = None
            if self.kt:
                mm = re.search(r':\s*([\w.]+)\s*\(', header) or re.search(r':\s*([\w.]+)', header)
                if mm:
                    ext = mm.group(1)
            else:
                mm = re.search(r'\bextends\s+([\w.]+)', header)
                if mm and m.group(1) == 'class':
                    ext = mm.group(1)
            self.classes.append([m.group(2), m.start(), j, None, ext, m.group(1), header])
        # fqn of each class: outer chain
        for c in self.classes:
            outers = [o for o in self.classes if o[1] < c[1] and o[2] > c[2]]
            outers.sort(key=lambda o: o[1])
            c[3] = '.'.join(([self.package] if self.package else []) + [o[0] for o in outers] + [c[0]])

    def enclosing(self, pos):
        """Innermost to outermost class names around pos."""
        cs = [c for c in self.classes if c[1] <= pos <= c[2]]
        cs.sort(key=lambda c: -c[1])
        return cs


def load_sources():
    files = []
    for root in (SRC, STUBS):
        for folder, _, names in os.walk(root):
            for n in names:
                if n.endswith(('.java', '.kt')):
                    files.append(Src(os.path.join(folder, n), root))
    return files


def main():
    files = load_sources()
    app_files = [f for f in files if f.path.startswith(SRC)]
    # class index
    classes = {}
    for f in files:
        for c in f.classes:
            if c[5] != 'class':
                continue
            body = f.code[c[1]:c[2]]
            if f.kt:
                attr_ctor = bool(re.search(r'AttributeSet', c[6] + body[:4000]))
            else:
                attr_ctor = bool(re.search(r'\b' + c[0] + r'\s*\(\s*(?:final\s+)?(?:@\w+\s+)*(?:android\.content\.)?Context\s+\w+\s*,\s*(?:@\w+\s+)*(?:android\.util\.)?AttributeSet\b', body))
            abstract = bool(re.search(r'\babstract\s+(?:\w+\s+)*class\s+' + c[0] + r'\b', f.code[max(0, c[1] - 80):c[1] + len(c[0]) + 10]))
            classes.setdefault(c[3], {'file': f.rel, 'ext': c[4], 'attr_ctor': attr_ctor,
                                      'abstract': abstract, 'kt': f.kt, 'stub': f.path.startswith(STUBS)})
    simple_index = defaultdict(list)
    for fq in classes:
        simple_index[fq.split('.')[-1]].append(fq)

    # R references
    refs = defaultdict(set)
    for f in files:
        own = f in app_files or re.search(r'import\s+(?:com\.ralrenor\.utecPartner|com\.payu\.ui)\.R\b', f.text)
        for m in R_REF.finditer(f.code):
            if m.group(1) and not own:
                continue
            t, n = (m.group(1), m.group(2)) if m.group(1) else (m.group(3), m.group(4))
            refs[t].add(n)
    model = {'refs': {k: sorted(v) for k, v in refs.items()}}
    model['classes'] = classes
    # format-string usage: getString(R.string.x, args) / String.format(getString(R.string.x) ...)
    fmt = defaultdict(list)
    for f in app_files:
        for m in re.finditer(r'getString\(\s*R\.string\.(\w+)\s*,', f.code):
            args = call_args(f.code, m.start() + len('getString'))
            fmt[m.group(1)].append(arg_kinds(args[1:], f))
        for m in re.finditer(r'(?:String\.format|\.format)\(\s*(?:Locale\.\w+\s*,\s*)?(?:[\w.()]*\.)?getString\(\s*R\.string\.(\w+)\s*\)\s*,', f.code):
            start = m.start() + m.group(0).find('(')
            args = call_args(f.code, start)
            args = [a for a in args if not a.strip().startswith('Locale')]
            fmt[m.group(1)].append(arg_kinds(args[1:], f))
        for m in re.finditer(r'getString\(\s*R\.string\.(\w+)\s*\)\s*\.format\(', f.code) if f.kt else []:
            args = call_args(f.code, m.end() - 1)
            fmt[m.group(1)].append(arg_kinds(args, f))
        for m in re.finditer(r'getQuantityString\(\s*R\.\w+\.(\w+)', f.code):
            fmt[m.group(1)].append(['d'])
    model['format'] = fmt
    arrays = set()
    for f in app_files:
        for m in re.finditer(r'get(?:String|Int|Text)?Array\(\s*R\.(?:array|string)\.(\w+)', f.code):
            arrays.add(m.group(1))
    model['arrays'] = sorted(arrays)
    # bitmap-decoded drawables
    bitmaps = set()
    for f in app_files:
        for m in re.finditer(r'decodeResource\([^;]*?R\.drawable\.(\w+)', f.code):
            bitmaps.add(m.group(1))
        for m in re.finditer(r'BitmapDescriptorFactory\.fromResource\(\s*R\.drawable\.(\w+)', f.code):
            bitmaps.add(m.group(1))
        for m in re.finditer(r'\(\s*BitmapDrawable\s*\)[^;]*?R\.drawable\.(\w+)', f.code):
            bitmaps.add(m.group(1))
    model['bitmaps'] = sorted(bitmaps)
    with open(os.path.join(TOOLS, 'model-base.json'), 'w') as out:
        json.dump(model, out, indent=0, default=list)
    import views
    views.build(files, app_files, classes, simple_index, model)
    with open(os.path.join(TOOLS, 'model.json'), 'w') as out:
        json.dump(model, out, indent=0, default=list)


def call_args(code, open_paren):
    """Top-level comma separated args of the call whose '(' is at open_paren."""
    depth, i, start, args = 0, open_paren, open_paren + 1, []
    while i < len(code):
        ch = code[i]
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                args.append(code[start:i])
                break
        elif ch == ',' and depth == 1:
            args.append(code[start:i]); start = i + 1
        i += 1
    return [a.strip() for a in args]


def arg_kinds(args, f):
    kinds = []
    for a in args:
        a = a.strip()
        if re.fullmatch(r'-?\d+L?', a) or re.search(r'\.size\(\)$|\.length$|Integer\.parseInt|\bcount\b|\.getCount\(\)', a):
            kinds.append('d')
        elif re.fullmatch(r'-?\d+\.\d+[fFdD]?', a):
            kinds.append('f')
        else:
            kinds.append('s')
    return kinds


if __name__ == '__main__':
    sys.path.insert(0, TOOLS)
    main()
