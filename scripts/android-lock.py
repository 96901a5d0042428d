#!/usr/bin/env python3
"""Flatten the transitive closure of Android (AAR) dependencies, Gradle-style (highest version wins).

Why: Google's POMs break Maven's resolver (hard ranges like [1.7.5] that conflict; AAR deps listed
without <type>aar</type>, e.g. material, compose -android artifacts). So pom.xml lists the whole closure
flat, each with a wildcard exclusion, between the markers <!-- android-lock:begin/end -->.

Usage: scripts/android-lock.py android-deps.txt pom.xml
android-deps.txt: one groupId:artifactId:version [test] per line (# comments). Downloads only POMs (via mvn)."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
SKIP = re.compile(r"^(org\.jetbrains\.kotlin:kotlin-stdlib|com\.android\.support:)")  # stdlib: declared once in pom.xml; support libs: replaced by androidx

def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(coords):
    """Download missing POMs (and their parents) with one mvn run."""
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in coords)
    with tempfile.TemporaryDirectory() as d:
        open(f'{d}/pom.xml', 'w').write(f'<project><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>t</artifactId>'
                                        f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        if subprocess.run(['mvn', '-B', '-q', '-U', 'dependency:resolve'], cwd=d, stdout=subprocess.DEVNULL).returncode:
            for g, a, v in coords:  # batch failed: find the missing ones one by one
                subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                               stdout=subprocess.DEVNULL)

def vkey(v):
    return [(0, int(p), '') if p.isdigit() else (1, 0, p) for p in re.split(r'[.\-]', v)]

def strip(tag): return tag.split('}')[-1]

def load(g, a, v):
    if not os.path.exists(pom_path(g, a, v)):
        print(f'warn: POM not in registry: {g}:{a}:{v}', file=sys.stderr)
        return {'packaging': 'missing', 'deps': [], 'constraints': {}, 'props': {}, 'managed': {}}
    root = ET.parse(pom_path(g, a, v)).getroot()
    ns = {'m': root.tag[1:].split('}')[0]} if root.tag.startswith('{') else None
    def f(el, path):
        if ns: path = '/'.join('m:' + p for p in path.split('/'))
        x = el.find(path, ns) if ns else el.find(path)
        return x.text.strip() if x is not None and x.text else None
    def fa(el, path):
        if ns: path = '/'.join('m:' + p for p in path.split('/'))
        return el.findall(path, ns) if ns else el.findall(path)
    props, managed = {'project.version': v, 'version': v, 'project.groupId': g}, {}
    par = root.find('m:parent', ns) if ns else root.find('parent')
    if par is not None:
        pg, pa, pv = f(par, 'groupId'), f(par, 'artifactId'), f(par, 'version')
        fetch([(pg, pa, pv)])
        pp = load(pg, pa, pv)
        props.update(pp['props']); managed.update(pp['managed'])
        props['project.parent.version'] = pv
    props['project.version'] = props['version'] = v
    for p in fa(root, 'properties'):
        for c in p: props[strip(c.tag)] = (c.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    own = {}  # Gradle publishes its version constraints (e.g. lifecycle-* aligned) as the POM's dependencyManagement
    for d in fa(root, 'dependencyManagement/dependencies/dependency'):
        managed[(sub(f(d, 'groupId')), sub(f(d, 'artifactId')))] = sub(f(d, 'version'))
        if f(d, 'scope') != 'import': own[(sub(f(d, 'groupId')), sub(f(d, 'artifactId')))] = sub(f(d, 'version'))
    deps = []
    for d in fa(root, 'dependencies/dependency'):
        if (f(d, 'scope') or 'compile') not in ('compile', 'runtime') or f(d, 'optional') == 'true': continue
        dg, da = sub(f(d, 'groupId')), sub(f(d, 'artifactId'))
        dv = sub(f(d, 'version')) or managed.get((dg, da))
        if not dv: print(f'warn: no version for {dg}:{da} in {g}:{a}:{v}', file=sys.stderr); continue
        dv = re.sub(r'^[\[(]([^,\])]+).*$', r'\1', dv)  # [1.7.5] / [1.0,2.0) -> lower bound
        deps.append((dg, da, dv))
    return {'packaging': f(root, 'packaging') or 'jar', 'deps': deps, 'constraints': own, 'props': props, 'managed': managed}

def main(infile, pomfile):
    global SKIP_DECLARED  # artifacts declared in pom.xml outside the lock section are Maven's business (own version/scope)
    outside = re.sub(r'<!-- android-lock:begin.*?<!-- android-lock:end -->', '', open(pomfile).read(), flags=re.S)
    SKIP_DECLARED = set(re.findall(r'<dependency>\s*<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', outside))
    tops = [l.split('#')[0].split() for l in open(infile)]
    tops = [(t[0].split(':'), t[1] if len(t) > 1 else 'compile') for t in tops if t]
    compile_only = closure({(g, a): v for (g, a, v), sc in tops if sc != 'test'})
    want, info = closure({(g, a): v for (g, a, v), sc in tops})
    lines = []
    for (g, a), v in sorted(want.items()):
        if not v: sys.exit(f'error: no version of {g}:{a} is in the registry')
        typ = '<type>aar</type>' if info[(g, a)]['packaging'] == 'aar' else ''
        scope = '' if (g, a) in compile_only[0] else '<scope>test</scope>'
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{scope}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    text = open(pomfile).read()
    new = re.sub(r'(<!-- android-lock:begin[^>]*-->\n).*?(\s*<!-- android-lock:end -->)',
                 lambda m: m.group(1) + '\n'.join(lines) + m.group(2), text, flags=re.S)
    open(pomfile, 'w').write(new)
    print(f'{len(lines)} artifacts locked into {pomfile}')

def closure(pinned):
    req = {k: {v} for k, v in pinned.items()}   # versions asked for by POM deps
    cons, bad, info, done = {}, set(), {}, {}  # cons: Gradle constraints (POM dependencyManagement)
    def best(k):
        if k in pinned: return pinned[k]
        vs = [v for v in req[k] | ({cons[k]} if k in cons else set()) if (k, v) not in bad]
        return max(vs, key=vkey) if vs else None
    while True:
        want = {k: best(k) for k in req}
        todo = [(g, a, v) for (g, a), v in want.items() if v and done.get((g, a)) != v]
        if not todo: break
        fetch(todo)
        for g, a, v in todo:
            done[(g, a)] = v
            p = load(g, a, v)
            if p['packaging'] == 'missing':
                if (g, a) in pinned: sys.exit(f'error: pinned {g}:{a}:{v} is not in the registry')
                bad.add(((g, a), v)); continue   # partial mirror: fall back to the best version it has
            info[(g, a)] = p
            for k, cv in p['constraints'].items():
                if cv and re.match(r'^[\[(]?[0-9]', cv):
                    cv = re.sub(r'^[\[(]([^,\])]+).*$', r'\1', cv)
                    if k not in cons or vkey(cv) > vkey(cons[k]): cons[k] = cv
            for dg, da, dv in p['deps']:
                if not SKIP.match(f'{dg}:{da}') and (dg, da) not in SKIP_DECLARED: req.setdefault((dg, da), set()).add(dv)
    return want, info

main(*sys.argv[1:3])
