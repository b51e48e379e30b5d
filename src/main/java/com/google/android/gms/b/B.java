/*
 * Runs one fixed step of a bitwise boolean circuit over a shared state object p, whose fields act
 * both as inputs and as reusable temporaries. A B object holds one p, and its two-array method
 * rewrites that p's fields through a long, fixed sequence of AND, OR, XOR and AND-NOT assignments.
 * There are no shifts, additions or branches, so each bit of every field depends only on the same
 * bit of other fields, and all bit positions are evaluated in parallel. Many statements read a
 * field that an earlier statement has just overwritten, so the order of the statements defines the
 * result. The state left behind is what the next call on the same p starts from.
 */
package com.google.android.gms.b;

/**
 * Implements q by binding to a single p; all work goes through that reference, so two B objects
 * built on the same p mutate the same fields and see each other's results.
 */
final class B implements q
{
  /**
   * The state whose fields the step reads and overwrites; it is set once at construction and never
   * reassigned here, and Java stores the reference itself, so every change lands on the caller's p
   * object.
   */
  private p a;

  /**
   * Stores the state reference; being private, it is reached only from within B, through the
   * two-argument constructor below.
   */
  private B(p state)
  {
      this.a = state;
  }

  /**
   * Package-visible constructor that other classes in this package use to bind a B to a state; it
   * delegates to the private constructor.
   */
  B(p state, byte marker)
  {
      this(state);
  }

  @Override
  public final void a(byte[] input, byte[] output)
  {
    // Three-step mix into F: aF becomes bK ^ (ci & ~(aD ^ aF)) and is then XORed into F. Bit
    // example: aD=1, aF=0, ci=1, bK=0 gives aD^aF=1, ci&~1=0, aF=0, so F keeps its bit; with ci=1,
    // aD equal to aF and bK=0 the term becomes 1 and F's bit flips.
    this.a.aF = (this.a.aD ^ this.a.aF);
    this.a.aF = (this.a.ci & ~this.a.aF);
    this.a.aF = (this.a.bK ^ this.a.aF);
    this.a.F = (this.a.aF ^ this.a.F);
    // aF is overwritten with p | F only after its previous value has been folded into F; moving
    // this line up would change F and everything derived from it.
    this.a.aF = (this.a.p | this.a.F);
    // bK, aD and bZ hold al | F, al & F and al ^ F; for al=1, F=0 they are 1, 0, 1, and for al=F=1
    // they are 1, 1, 0.
    this.a.bK = (this.a.al | this.a.F);
    this.a.aD = (this.a.F & this.a.al);
    this.a.s = (this.a.N & this.a.aD);
    this.a.bZ = (this.a.al ^ this.a.F);
    // bX ends as (al | F) ^ (N & ~(al ^ F)); it must read bK before bK is recycled a few lines
    // down.
    this.a.bX = (this.a.N & ~this.a.bZ);
    this.a.bX = (this.a.bK ^ this.a.bX);
    this.a.W = (this.a.N & this.a.bZ);
    this.a.W = (this.a.bZ ^ this.a.W);
    this.a.ce = (this.a.N & ~this.a.bZ);
    this.a.aR = (this.a.bZ ^ this.a.N);
    this.a.ag = (this.a.N & ~this.a.F);
    this.a.cw = (this.a.N & this.a.F);
    this.a.cw = (this.a.bK ^ this.a.cw);
    // bK is recycled: the line above must read its old value al | F first. The new value is (F &
    // al) ^ (N & F), built from aD before aD is overwritten with F & p.
    this.a.bK = (this.a.N & this.a.F);
    this.a.bK = (this.a.aD ^ this.a.bK);
    this.a.aD = (this.a.F & this.a.p);
    // cx = al & ~F, so cz equals al | F: al=1, F=0 gives cx=1 and cz=1, while al=0, F=1 gives cx=0
    // and cz=1. cz and cx are each read and then rewritten in place in the next lines, so their
    // order matters.
    this.a.cx = (this.a.al & ~this.a.F);
    this.a.cy = (this.a.N & ~this.a.cx);
    this.a.cz = (this.a.cx | this.a.F);
    this.a.cA = (this.a.N & this.a.cz);
    this.a.cA = (this.a.cx ^ this.a.cA);
    // bR is updated with XOR, so it keeps depending on its value from before the call, unlike the
    // temporaries that are simply overwritten.
    this.a.bR = (this.a.cz ^ this.a.bR);
    this.a.cz = (this.a.N & this.a.cz);
    this.a.cz = (this.a.bZ ^ this.a.cz);
    this.a.cx = (this.a.N & ~this.a.cx);
    this.a.bZ = (this.a.N & this.a.F);
    this.a.bZ = (this.a.al ^ this.a.bZ);
    this.a.cB = (this.a.N & ~this.a.F);
    // cC = F & ~al, and cD = F & ~cC reduces to F & al: F=1, al=0 gives cC=1 and cD=0, and F=al=1
    // gives cC=0 and cD=1. cD is mixed into cy and aH before it is rewritten.
    this.a.cC = (this.a.F & ~this.a.al);
    this.a.cD = (this.a.F & ~this.a.cC);
    this.a.cy = (this.a.cD ^ this.a.cy);
    this.a.aH = (this.a.cD ^ this.a.aH);
    this.a.cD = (this.a.N & ~this.a.cC);
    this.a.cD = (this.a.cC ^ this.a.cD);
    this.a.cB = (this.a.cC ^ this.a.cB);
    this.a.cE = (this.a.N & ~this.a.cC);
    this.a.cE = (this.a.F ^ this.a.cE);
    this.a.cF = (this.a.cC ^ this.a.N);
    // bP is XORed with y and drives the chain into bd, L, aZ and aL; y is written only near the
    // end of the method, so this line reads y's value on entry.
    this.a.bP = (this.a.y ^ this.a.bP);
    this.a.cG = (this.a.bP & this.a.bT);
    this.a.cG = (this.a.ak ^ this.a.cG);
    // O gates the mix of bP, bT and ak before co is added; the result flows through bd into L,
    // which is XOR-updated rather than replaced.
    this.a.cG = (this.a.O & ~this.a.cG);
    this.a.cG = (this.a.co ^ this.a.cG);
    this.a.bd = (this.a.cG ^ this.a.bd);
    this.a.L = (this.a.bd ^ this.a.L);
    this.a.bq = (this.a.bP ^ this.a.bq);
    this.a.bq = (this.a.O & ~this.a.bq);
    this.a.bq = (this.a.az ^ this.a.bq);
    // bq is cleared in every bit where G is 1, so in those positions only aZ reaches aL.
    this.a.bq = (this.a.bq & ~this.a.G);
    this.a.z = (this.a.bP ^ this.a.z);
    this.a.aZ = (this.a.z ^ this.a.aZ);
    this.a.bq = (this.a.aZ ^ this.a.bq);
    this.a.aL = (this.a.bq ^ this.a.aL);
    // This is the state's own field a, not B's reference. Its bits are cleared where bz is set,
    // using bz's entry value, and the masked value feeds cn, t and at below.
    this.a.a = (this.a.a & ~this.a.bz);
    this.a.cn = (this.a.a ^ this.a.cn);
    this.a.bf = (this.a.cn ^ this.a.bf);
    this.a.bf = (this.a.ax & ~this.a.bf);
    this.a.bf = (this.a.q ^ this.a.bf);
    // Q is XOR-updated with the new bf and drives the following block. bf is then reused as bW ^
    // Q, which is only correct because Q has already read bf's old contents.
    this.a.Q = (this.a.bf ^ this.a.Q);
    this.a.bf = (this.a.bW ^ this.a.Q);
    // Most steps here AND Q (or ~Q) with a field, gate the result by A and XOR in a partner, so in
    // each bit Q and A decide whether the field contributes. For bO, a bit with Q=1, A=1 and bO=1
    // flips aC's bit, while Q=0 leaves aC's bit as it was.
    this.a.aC = (this.a.Q & ~this.a.aC);
    this.a.bL = (this.a.Q & this.a.bL);
    this.a.bL = (this.a.bV ^ this.a.bL);
    this.a.bL = (this.a.A & ~this.a.bL);
    this.a.bV = (this.a.Q & ~this.a.I);
    this.a.bV = (this.a.n ^ this.a.bV);
    this.a.bV = (this.a.A & this.a.bV);
    this.a.n = (this.a.Q & this.a.Y);
    this.a.n = (this.a.ah ^ this.a.n);
    this.a.bO = (this.a.Q & this.a.bO);
    this.a.bO = (this.a.A & this.a.bO);
    this.a.bO = (this.a.aC ^ this.a.bO);
    // OR with bu forces bO's bit to 1 wherever bu is set. bu is changed only later in the method,
    // so this reads its entry value.
    this.a.bO = (this.a.bu | this.a.bO);
    this.a.aA = (this.a.Q & this.a.aA);
    this.a.aA = (this.a.bI ^ this.a.aA);
    this.a.B = (this.a.Q & this.a.B);
    this.a.B = (this.a.A & ~this.a.B);
    this.a.cj = (this.a.Q & ~this.a.cj);
    this.a.cj = (this.a.bW ^ this.a.cj);
    this.a.cj = (this.a.A & ~this.a.cj);
    this.a.cj = (this.a.aA ^ this.a.cj);
    this.a.cj = (this.a.bu | this.a.cj);
    // aa_2 is masked and rewritten in place here and is later reused several times for unrelated
    // values, so each read must follow the assignment it intends.
    this.a.aa_2 = (this.a.Q & ~this.a.aa_2);
    this.a.aa_2 = (this.a.bH ^ this.a.aa_2);
    this.a.bL = (this.a.aa_2 ^ this.a.bL);
    this.a.cj = (this.a.bL ^ this.a.cj);
    this.a.h = (this.a.cj ^ this.a.h);
    // aD holds F & p at this point, so h keeps its bit in aD only where F and p are not both 1.
    this.a.aD = (this.a.h & ~this.a.aD);
    // h and L are combined in every form: cj and aa_2 both become h & ~L, bL is h | L, bH is h & L
    // and aA is L & ~h. With h=1, L=0 these are 1, 1, 1, 0, 0; with h=L=1 they are 0, 0, 1, 1, 0.
    this.a.cj = (this.a.h & ~this.a.L);
    this.a.bL = (this.a.L | this.a.h);
    this.a.aa_2 = (this.a.bL & ~this.a.L);
    this.a.bH = (this.a.h & this.a.L);
    this.a.aA = (this.a.L & ~this.a.h);
    // aB and bg are separate chains that are merged into bV, and the merged value is XORed into V.
    this.a.aB = (this.a.Q & this.a.aB);
    this.a.aB = (this.a.bc ^ this.a.aB);
    this.a.bV = (this.a.aB ^ this.a.bV);
    this.a.bV = (this.a.bu | this.a.bV);
    this.a.bg = (this.a.Q & ~this.a.bg);
    this.a.bg = (this.a.bm ^ this.a.bg);
    this.a.bg = (this.a.A & this.a.bg);
    this.a.bg = (this.a.n ^ this.a.bg);
    this.a.bV = (this.a.bg ^ this.a.bV);
    this.a.V = (this.a.bV ^ this.a.V);
    // aH keeps a 1 only where V is 1 and the current aH is 0; aH is XOR-updated again later from
    // cx.
    this.a.aH = (this.a.V & ~this.a.aH);
    this.a.ck = (this.a.Q & this.a.ck);
    this.a.ck = (this.a.J ^ this.a.ck);
    this.a.ck = (this.a.A & this.a.ck);
    this.a.ck = (this.a.bf ^ this.a.ck);
    this.a.bM = (this.a.Q & ~this.a.bM);
    this.a.bM = (this.a.bo ^ this.a.bM);
    this.a.av = (this.a.Q & ~this.a.av);
    this.a.av = (this.a.ar ^ this.a.av);
    this.a.av = (this.a.A & ~this.a.av);
    this.a.av = (this.a.bM ^ this.a.av);
    this.a.av = (this.a.av & ~this.a.bu);
    this.a.av = (this.a.ck ^ this.a.av);
    // cf absorbs av by XOR, and av is then rebuilt as cf | bE; this has to come after the update
    // so that av sees the new cf.
    this.a.cf = (this.a.av ^ this.a.cf);
    this.a.av = (this.a.cf | this.a.bE);
    this.a.d = (this.a.d & ~this.a.Q);
    this.a.d = (this.a.bI ^ this.a.d);
    this.a.B = (this.a.d ^ this.a.B);
    this.a.bO = (this.a.B ^ this.a.bO);
    // v takes the result of the whole bO chain by XOR; it is later read as v & ~D.
    this.a.v = (this.a.bO ^ this.a.v);
    // t is built as bB ^ (bn & ~(t & ~a)) from the masked state field a and is then folded through
    // by into M. M drives the long block that follows.
    this.a.t = (this.a.t & ~this.a.a);
    this.a.t = (this.a.bn & ~this.a.t);
    this.a.t = (this.a.bB ^ this.a.t);
    this.a.by = (this.a.t ^ this.a.by);
    this.a.M = (this.a.by ^ this.a.M);
    // In this block by, bB, B, d and others are reassigned repeatedly from M combined with ao, R,
    // ac, ci, cb and E. Fields such as bO, bM and aW are overwritten three or more times, so each
    // read uses the nearest assignment above it.
    this.a.by = (this.a.M & ~this.a.ao);
    this.a.by = (this.a.R ^ this.a.by);
    this.a.t = (this.a.by & ~this.a.ac);
    this.a.by = (this.a.ac | this.a.by);
    this.a.bB = (this.a.cb ^ this.a.M);
    this.a.bO = (this.a.bB & ~this.a.ac);
    this.a.bh = (this.a.bB ^ this.a.bh);
    this.a.B = (this.a.bv ^ this.a.M);
    this.a.B = (this.a.B & ~this.a.ac);
    this.a.d = (this.a.M & this.a.ci);
    this.a.d = (this.a.R ^ this.a.d);
    // aK and aM are ORed with M into themselves, so bits that are already set stay set, before r
    // and aS are XORed in. aK is overwritten with M & ci after bU has read this value.
    this.a.aK = (this.a.aK | this.a.M);
    this.a.aK = (this.a.r ^ this.a.aK);
    this.a.bN = (this.a.M | this.a.bN);
    this.a.bN = (this.a.ba ^ this.a.bN);
    this.a.bN = (this.a.bC | this.a.bN);
    this.a.ba = (this.a.af ^ this.a.M);
    this.a.aW = (this.a.ba ^ this.a.aW);
    this.a.ba = (this.a.M & ~this.a.ci);
    this.a.ba = (this.a.cb ^ this.a.ba);
    this.a.aM = (this.a.aM | this.a.M);
    this.a.aM = (this.a.aS ^ this.a.aM);
    // r is reused: aK has already consumed its entry value, and r now holds bC | aq | M.
    this.a.r = (this.a.aq | this.a.M);
    this.a.r = (this.a.bC | this.a.r);
    this.a.bI = (this.a.M & this.a.R);
    this.a.ck = (this.a.bI & ~this.a.ac);
    this.a.bM = (this.a.M & this.a.E);
    this.a.bM = (this.a.E ^ this.a.bM);
    this.a.bO = (this.a.bM ^ this.a.bO);
    this.a.bM = (this.a.M & ~this.a.aN);
    this.a.bM = (this.a.R ^ this.a.bM);
    this.a.t = (this.a.bM ^ this.a.t);
    this.a.t = (this.a.ay | this.a.t);
    this.a.bQ = (this.a.M & this.a.bQ);
    this.a.bQ = (this.a.bw ^ this.a.bQ);
    // bM chains five operations over bD, aO, bC, bj, ae and aW, and the result is XORed into bi;
    // bM is immediately reused as M & E & ~ac.
    this.a.bM = (this.a.bD & ~this.a.M);
    this.a.bM = (this.a.aO ^ this.a.bM);
    this.a.bM = (this.a.bM & ~this.a.bC);
    this.a.bM = (this.a.bj ^ this.a.bM);
    this.a.bM = (this.a.ae & ~this.a.bM);
    this.a.bM = (this.a.aW ^ this.a.bM);
    this.a.bi = (this.a.bM ^ this.a.bi);
    this.a.bM = (this.a.M & this.a.E);
    this.a.bM = (this.a.bM & ~this.a.ac);
    this.a.aW = (this.a.M & ~this.a.E);
    this.a.aW = (this.a.R ^ this.a.aW);
    this.a.aW = (this.a.aW & ~this.a.ac);
    this.a.aW = (this.a.ba ^ this.a.aW);
    this.a.aW = (this.a.aW & ~this.a.ay);
    this.a.aW = (this.a.d ^ this.a.aW);
    // aW here, and B and aN below, are ORed with U, which forces 1 wherever U is set, while af is
    // masked with ~U, which forces 0 there. Each of them then goes into a different XOR-updated
    // field: j, aj, br and bz.
    this.a.aW = (this.a.U | this.a.aW);
    this.a.d = (this.a.M & this.a.bw);
    this.a.r = (this.a.d ^ this.a.r);
    this.a.r = (this.a.ae & this.a.r);
    this.a.d = (this.a.M & ~this.a.ci);
    this.a.d = (this.a.bJ ^ this.a.d);
    this.a.ba = (this.a.ac | this.a.d);
    this.a.bM = (this.a.d ^ this.a.bM);
    this.a.bU = (this.a.bU | this.a.M);
    this.a.bU = (this.a.aJ ^ this.a.bU);
    this.a.bU = (this.a.bU & ~this.a.bC);
    this.a.bU = (this.a.aK ^ this.a.bU);
    this.a.aK = (this.a.M & this.a.ci);
    this.a.aK = (this.a.bJ ^ this.a.aK);
    this.a.B = (this.a.aK ^ this.a.B);
    this.a.B = (this.a.ay | this.a.B);
    this.a.B = (this.a.bO ^ this.a.B);
    this.a.B = (this.a.B | this.a.U);
    this.a.bO = (this.a.M & this.a.cb);
    this.a.bO = (this.a.bJ ^ this.a.bO);
    this.a.an = (this.a.M & this.a.an);
    this.a.an = (this.a.as ^ this.a.an);
    this.a.bN = (this.a.an ^ this.a.bN);
    this.a.an = (this.a.M & ~this.a.bJ);
    this.a.an = (this.a.cb ^ this.a.an);
    this.a.bS = (this.a.an ^ this.a.bS);
    this.a.ck = (this.a.an ^ this.a.ck);
    this.a.ck = (this.a.ck & ~this.a.ay);
    // af is first ORed with M in place, so its entry bits survive, then mixed with as, bC, aM, ae
    // and bN and XORed into Z.
    this.a.af = (this.a.af | this.a.M);
    this.a.af = (this.a.as ^ this.a.af);
    this.a.af = (this.a.bC | this.a.af);
    this.a.af = (this.a.aM ^ this.a.af);
    this.a.af = (this.a.ae & this.a.af);
    this.a.af = (this.a.bN ^ this.a.af);
    this.a.Z = (this.a.af ^ this.a.Z);
    // af is reused as (M & E) ^ aN, which then yields a new aN; aN is read before it is
    // overwritten, so these steps cannot be swapped.
    this.a.af = (this.a.M & this.a.E);
    this.a.af = (this.a.aN ^ this.a.af);
    this.a.aN = (this.a.ac & ~this.a.af);
    this.a.aN = (this.a.an ^ this.a.aN);
    this.a.aN = (this.a.aN & ~this.a.ay);
    this.a.aN = (this.a.bM ^ this.a.aN);
    this.a.aN = (this.a.U | this.a.aN);
    this.a.af = (this.a.ac | this.a.af);
    this.a.af = (this.a.bI ^ this.a.af);
    this.a.af = (this.a.ay | this.a.af);
    this.a.af = (this.a.bS ^ this.a.af);
    this.a.af = (this.a.af & ~this.a.U);
    this.a.bS = (this.a.M & ~this.a.ao);
    this.a.bS = (this.a.ac | this.a.bS);
    this.a.bS = (this.a.bO ^ this.a.bS);
    this.a.t = (this.a.bS ^ this.a.t);
    this.a.aW = (this.a.t ^ this.a.aW);
    // j absorbs aW by XOR. aW is then reused as j ^ bE, and bS and bI both get bE & ~j, identical
    // values that later diverge.
    this.a.j = (this.a.aW ^ this.a.j);
    this.a.aW = (this.a.j ^ this.a.bE);
    this.a.t = (this.a.aW & ~this.a.al);
    this.a.bS = (this.a.bE & ~this.a.j);
    this.a.bO = (this.a.bS & this.a.al);
    this.a.bI = (this.a.bE & ~this.a.j);
    // bM = j ^ (bE & j) reduces to j & ~bE: j=1, bE=1 gives 0, and j=1, bE=0 gives 1.
    this.a.bM = (this.a.bE & this.a.j);
    this.a.bM = (this.a.j ^ this.a.bM);
    this.a.t = (this.a.bM ^ this.a.t);
    // t keeps a bit only where aL is 1 and the combined value is 0; aL was set from the bq chain.
    this.a.t = (this.a.aL & ~this.a.t);
    this.a.bD = (this.a.M & ~this.a.bD);
    this.a.bD = (this.a.bw ^ this.a.bD);
    this.a.bD = (this.a.bC | this.a.bD);
    this.a.bD = (this.a.bQ ^ this.a.bD);
    this.a.bD = (this.a.ae & ~this.a.bD);
    this.a.bD = (this.a.bU ^ this.a.bD);
    // ad is XOR-updated with the bD chain and drives the block that builds aI, k and bu from the
    // F, al and N combinations formed at the top of the method.
    this.a.ad = (this.a.bD ^ this.a.ad);
    this.a.bK = (this.a.bK & this.a.ad);
    this.a.bK = (this.a.bX ^ this.a.bK);
    this.a.bK = (this.a.V & ~this.a.bK);
    // cx is ORed with ad, XORed with bX and folded into aH; this replaces the earlier N & ~(al &
    // ~F), so anything that needs that value must come first.
    this.a.cx = (this.a.ad | this.a.cx);
    this.a.cx = (this.a.bX ^ this.a.cx);
    this.a.aH = (this.a.cx ^ this.a.aH);
    this.a.ag = (this.a.ag & ~this.a.ad);
    this.a.ag = (this.a.bR ^ this.a.ag);
    this.a.ag = (this.a.V & this.a.ag);
    this.a.cx = (this.a.cy & this.a.ad);
    this.a.cx = (this.a.ce ^ this.a.cx);
    this.a.bK = (this.a.cx ^ this.a.bK);
    this.a.bK = (this.a.aL & ~this.a.bK);
    this.a.bK = (this.a.aH ^ this.a.bK);
    // aI absorbs the bK chain by XOR; bK is then recycled as (ad & bR) ^ al.
    this.a.aI = (this.a.bK ^ this.a.aI);
    this.a.bK = (this.a.ad & this.a.bR);
    this.a.bK = (this.a.al ^ this.a.bK);
    this.a.cF = (this.a.ad & ~this.a.cF);
    this.a.cF = (this.a.i ^ this.a.cF);
    this.a.cF = (this.a.V & ~this.a.cF);
    this.a.cC = (this.a.cC & this.a.ad);
    this.a.cC = (this.a.cA ^ this.a.cC);
    this.a.cC = (this.a.V & ~this.a.cC);
    this.a.cC = (this.a.bK ^ this.a.cC);
    this.a.bK = (this.a.cB & this.a.ad);
    this.a.bK = (this.a.cD ^ this.a.bK);
    this.a.bK = (this.a.V & this.a.bK);
    this.a.cD = (this.a.ad | this.a.al);
    this.a.cD = (this.a.aR ^ this.a.cD);
    this.a.cA = (this.a.ad & ~this.a.aR);
    this.a.cA = (this.a.bZ ^ this.a.cA);
    this.a.cA = (this.a.V & this.a.cA);
    this.a.cA = (this.a.cD ^ this.a.cA);
    this.a.cE = (this.a.cE & ~this.a.ad);
    this.a.cE = (this.a.bR ^ this.a.cE);
    this.a.cy = (this.a.ad & ~this.a.cy);
    this.a.cy = (this.a.al ^ this.a.cy);
    this.a.cF = (this.a.cy ^ this.a.cF);
    this.a.cF = (this.a.aL & ~this.a.cF);
    this.a.cF = (this.a.cA ^ this.a.cF);
    // The cF chain starts from cC ^ N set near the top, is gated by ad, V and aL, and finally XORs
    // in ae; the result is paired with w and o further down.
    this.a.cF = (this.a.cF ^ this.a.ae);
    this.a.cw = (this.a.ad & ~this.a.cw);
    this.a.cw = (this.a.aR ^ this.a.cw);
    this.a.ag = (this.a.cw ^ this.a.ag);
    this.a.s = (this.a.s & this.a.ad);
    this.a.s = (this.a.W ^ this.a.s);
    this.a.bK = (this.a.s ^ this.a.bK);
    this.a.bK = (this.a.aL & ~this.a.bK);
    this.a.bK = (this.a.cC ^ this.a.bK);
    // k absorbs bK by XOR; bK is next reassigned as cz & ~p in the aj block.
    this.a.k = (this.a.bK ^ this.a.k);
    this.a.cB = (this.a.cB & this.a.ad);
    this.a.cB = (this.a.cz ^ this.a.cB);
    this.a.cB = (this.a.V & ~this.a.cB);
    this.a.cB = (this.a.cE ^ this.a.cB);
    this.a.cB = (this.a.aL & this.a.cB);
    this.a.cB = (this.a.ag ^ this.a.cB);
    // bu is XOR-updated here. The earlier OR-with-bu steps used its entry value, while the steps
    // that mask with ~bu near the end see this new value.
    this.a.bu = (this.a.cB ^ this.a.bu);
    this.a.aS = (this.a.M & ~this.a.aS);
    this.a.aS = (this.a.aq ^ this.a.aS);
    this.a.aS = (this.a.aS & ~this.a.bC);
    this.a.aq = (this.a.M & ~this.a.E);
    this.a.aq = (this.a.bJ ^ this.a.aq);
    this.a.aq = (this.a.aq & this.a.ac);
    this.a.aq = (this.a.bB ^ this.a.aq);
    this.a.bB = (this.a.M & ~this.a.ci);
    this.a.bB = (this.a.bv ^ this.a.bB);
    this.a.ba = (this.a.bB ^ this.a.ba);
    this.a.ck = (this.a.ba ^ this.a.ck);
    this.a.af = (this.a.ck ^ this.a.af);
    // bz is XOR-updated with af. From here bz gates b, au, cm, aw, aP, bp, cr and cp in the bn
    // block, whereas the earlier masking of the state field a used bz's entry value.
    this.a.bz = (this.a.af ^ this.a.bz);
    this.a.bv = (this.a.M & this.a.bv);
    this.a.bv = (this.a.E ^ this.a.bv);
    this.a.bv = (this.a.ac | this.a.bv);
    this.a.bv = (this.a.d ^ this.a.bv);
    this.a.bv = (this.a.bv & ~this.a.ay);
    this.a.bv = (this.a.aq ^ this.a.bv);
    this.a.aN = (this.a.bv ^ this.a.aN);
    // br absorbs aN by XOR before aN and bv are reassigned from br.
    this.a.br = (this.a.aN ^ this.a.br);
    this.a.aN = (this.a.br | this.a.H);
    this.a.bv = (this.a.bY & ~this.a.br);
    this.a.ao = (this.a.M & ~this.a.ao);
    this.a.ao = (this.a.bx ^ this.a.ao);
    this.a.by = (this.a.ao ^ this.a.by);
    this.a.by = (this.a.ay | this.a.by);
    this.a.by = (this.a.bh ^ this.a.by);
    this.a.B = (this.a.by ^ this.a.B);
    // aj is XOR-updated with B and, with h, L, F and p, forms the base of the next block; for
    // example bx and, a few lines later, cz both become F & ~aj, and cE becomes aj & F.
    this.a.aj = (this.a.B ^ this.a.aj);
    this.a.B = (this.a.aj & ~this.a.h);
    this.a.by = (this.a.aj & this.a.h);
    this.a.by = (this.a.L ^ this.a.by);
    this.a.bh = (this.a.aj & this.a.bH);
    this.a.ao = (this.a.aj & this.a.h);
    this.a.ao = (this.a.bL ^ this.a.ao);
    this.a.bx = (this.a.F & ~this.a.aj);
    this.a.aq = (this.a.aj & ~this.a.p);
    this.a.d = (this.a.aj & this.a.aA);
    this.a.d = (this.a.bH ^ this.a.d);
    this.a.af = (this.a.aj & ~this.a.h);
    this.a.af = (this.a.bH ^ this.a.af);
    this.a.ck = (this.a.aj & ~this.a.L);
    this.a.ck = (this.a.bL ^ this.a.ck);
    this.a.ba = (this.a.aa_2 ^ this.a.aj);
    // bB = aj | F and bJ = bB & ~F = aj & ~F: aj=1, F=1 gives 1 and 0, and aj=1, F=0 gives 1 and
    // 1. The old bJ was read by the M block above, so it may only be overwritten after those
    // reads.
    this.a.bB = (this.a.aj | this.a.F);
    this.a.bJ = (this.a.bB & ~this.a.F);
    this.a.cB = (this.a.p | this.a.bB);
    this.a.ag = (this.a.bB & ~this.a.p);
    this.a.cE = (this.a.aj & this.a.F);
    this.a.cz = (this.a.F & ~this.a.cE);
    this.a.bK = (this.a.cz & ~this.a.p);
    this.a.cC = (this.a.p | this.a.cz);
    // s and W are recycled as bL ^ aj and aj & h; the D block below reads them.
    this.a.s = (this.a.bL ^ this.a.aj);
    this.a.W = (this.a.aj & this.a.h);
    this.a.cw = (this.a.aj ^ this.a.F);
    this.a.aR = (this.a.aj & ~this.a.bH);
    this.a.aR = (this.a.h ^ this.a.aR);
    // aa_2 becomes L ^ (aj & ~(h & ~L)); for aj=1, h=1, L=0 the inner term is 1, the masked term
    // is 0 and the result is 0.
    this.a.aa_2 = (this.a.aj & ~this.a.aa_2);
    this.a.aa_2 = (this.a.L ^ this.a.aa_2);
    this.a.cA = (this.a.aj & this.a.aA);
    this.a.cA = (this.a.h ^ this.a.cA);
    this.a.cy = (this.a.aj & ~this.a.F);
    this.a.cy = (this.a.cy & ~this.a.p);
    this.a.bR = (this.a.aj & this.a.cj);
    this.a.bR = (this.a.bH ^ this.a.bR);
    this.a.cD = (this.a.aj & this.a.h);
    this.a.cD = (this.a.bH ^ this.a.cD);
    // bH is overwritten only after the lines above have read it as h & L. It now holds bj ^ (M &
    // ~E), which flows through aS and r into D.
    this.a.bH = (this.a.M & ~this.a.E);
    this.a.bH = (this.a.bj ^ this.a.bH);
    this.a.aS = (this.a.bH ^ this.a.aS);
    this.a.r = (this.a.aS ^ this.a.r);
    // D is XOR-updated. The following lines repeatedly form X & ~D, mask with ~ab and gate with T
    // to build the values folded into c, cd, e_2 and w.
    this.a.D = (this.a.r ^ this.a.D);
    this.a.r = (this.a.D & ~this.a.h);
    this.a.r = (this.a.by ^ this.a.r);
    this.a.cA = (this.a.cA & ~this.a.D);
    this.a.cA = (this.a.s ^ this.a.cA);
    this.a.s = (this.a.bh & ~this.a.D);
    this.a.s = (this.a.L ^ this.a.s);
    // Masking with ~ab zeroes the bit wherever ab is 1, so in those positions only the unmasked
    // partner terms reach the XOR-updated outputs.
    this.a.s = (this.a.s & ~this.a.ab);
    this.a.bR = (this.a.bR & ~this.a.D);
    this.a.bR = (this.a.W ^ this.a.bR);
    this.a.bL = (this.a.bL | this.a.D);
    this.a.bL = (this.a.ao ^ this.a.bL);
    this.a.bL = (this.a.bL & ~this.a.ab);
    this.a.ao = (this.a.cD & ~this.a.D);
    this.a.ao = (this.a.aA ^ this.a.ao);
    this.a.ao = (this.a.ao & ~this.a.ab);
    this.a.aA = (this.a.cj & ~this.a.D);
    this.a.aA = (this.a.cD ^ this.a.aA);
    this.a.aA = (this.a.aA & ~this.a.ab);
    this.a.aA = (this.a.bR ^ this.a.aA);
    this.a.aA = (this.a.T & ~this.a.aA);
    this.a.bR = (this.a.D & ~this.a.h);
    this.a.bR = (this.a.cj ^ this.a.bR);
    this.a.cj = (this.a.d & ~this.a.D);
    this.a.cj = (this.a.aa_2 ^ this.a.cj);
    this.a.ao = (this.a.cj ^ this.a.ao);
    this.a.ao = (this.a.T & ~this.a.ao);
    this.a.cj = (this.a.v & ~this.a.D);
    this.a.aa_2 = (this.a.D | this.a.ba);
    this.a.aa_2 = (this.a.aa_2 & ~this.a.ab);
    this.a.ck = (this.a.ck | this.a.D);
    this.a.ck = (this.a.af ^ this.a.ck);
    this.a.ck = (this.a.ab | this.a.ck);
    this.a.ck = (this.a.r ^ this.a.ck);
    this.a.aA = (this.a.ck ^ this.a.aA);
    // c absorbs aA by XOR; aA is then reused at once for a new chain that ends in w.
    this.a.c = (this.a.aA ^ this.a.c);
    this.a.aA = (this.a.D & this.a.B);
    this.a.aA = (this.a.aA & ~this.a.ab);
    this.a.aA = (this.a.bR ^ this.a.aA);
    this.a.aA = (this.a.T & ~this.a.aA);
    this.a.bR = (this.a.aR & ~this.a.D);
    this.a.bR = (this.a.by ^ this.a.bR);
    this.a.aa_2 = (this.a.bR ^ this.a.aa_2);
    this.a.ao = (this.a.aa_2 ^ this.a.ao);
    // cd absorbs ao; cd is later paired with G and ay to form many of the combinations below.
    this.a.cd = (this.a.ao ^ this.a.cd);
    this.a.bh = (this.a.D & ~this.a.bh);
    this.a.bh = (this.a.aR ^ this.a.bh);
    this.a.s = (this.a.bh ^ this.a.s);
    this.a.ba = (this.a.D & ~this.a.ba);
    this.a.ba = (this.a.by ^ this.a.ba);
    this.a.bL = (this.a.ba ^ this.a.bL);
    this.a.bL = (this.a.T & ~this.a.bL);
    this.a.bL = (this.a.s ^ this.a.bL);
    // e_2 absorbs bL; bL is recycled shortly after as w & ~cF.
    this.a.e_2 = (this.a.bL ^ this.a.e_2);
    this.a.B = (this.a.D & this.a.B);
    this.a.B = (this.a.d ^ this.a.B);
    this.a.B = (this.a.ab | this.a.B);
    this.a.B = (this.a.cA ^ this.a.B);
    this.a.aA = (this.a.B ^ this.a.aA);
    // w is XOR-updated and then combined with cF: aA and d are cF | w, B is cF ^ w, cA is cF & ~w,
    // bL is w & ~cF, and s and ba are w & cF. With cF=1, w=0 these give aA=1, B=1, cA=1, d=1,
    // bL=0, s=0, ba=0.
    this.a.w = (this.a.aA ^ this.a.w);
    this.a.aA = (this.a.cF | this.a.w);
    this.a.B = (this.a.cF ^ this.a.w);
    this.a.cA = (this.a.cF & ~this.a.w);
    this.a.d = (this.a.cA | this.a.w);
    this.a.bL = (this.a.w & ~this.a.cF);
    this.a.s = (this.a.w & ~this.a.bL);
    this.a.ba = (this.a.w & this.a.cF);
    // The state field a, masked earlier by ~bz, is XORed into at and then flows through bk_2 and
    // aY into S.
    this.a.at = (this.a.a ^ this.a.at);
    this.a.bk_2 = (this.a.at ^ this.a.bk_2);
    this.a.bk_2 = (this.a.bn & ~this.a.bk_2);
    this.a.bk_2 = (this.a.aQ ^ this.a.bk_2);
    this.a.aY = (this.a.bk_2 ^ this.a.aY);
    // S is XOR-updated. bk_2 and aY both end as S & ~bC & ~bs, because bk_2 reads the intermediate
    // aY before aY is masked again by the same ~bs.
    this.a.S = (this.a.aY ^ this.a.S);
    this.a.aY = (this.a.S & ~this.a.bC);
    this.a.bk_2 = (this.a.aY & ~this.a.bs);
    this.a.aY = (this.a.aY & ~this.a.bs);
    // at = (bs | aQ) ^ aQ reduces to bs & ~aQ: bs=1, aQ=0 gives 1, and bs=1, aQ=1 gives 0.
    this.a.aQ = (this.a.bC | this.a.S);
    this.a.at = (this.a.bs | this.a.aQ);
    this.a.at = (this.a.aQ ^ this.a.at);
    this.a.aE = (this.a.at ^ this.a.aE);
    this.a.aE = (this.a.K | this.a.aE);
    this.a.at = (this.a.aQ & ~this.a.bC);
    this.a.at = (this.a.bs | this.a.at);
    this.a.aY = (this.a.aQ ^ this.a.aY);
    this.a.aY = (this.a.ae & ~this.a.aY);
    this.a.aY = (this.a.bC ^ this.a.aY);
    this.a.cg = (this.a.aY ^ this.a.cg);
    // be splits the contributions: OR forces cg to 1 where be is set, while AND-NOT clears aE and
    // aR there.
    this.a.cg = (this.a.be | this.a.cg);
    this.a.aY = (this.a.bC & ~this.a.S);
    this.a.aV = (this.a.aY ^ this.a.aV);
    this.a.aV = (this.a.ae & this.a.aV);
    this.a.aE = (this.a.aV ^ this.a.aE);
    this.a.aE = (this.a.aE & ~this.a.be);
    this.a.aV = (this.a.aY & ~this.a.bs);
    this.a.aV = (this.a.aV & ~this.a.ae);
    this.a.aV = (this.a.K | this.a.aV);
    this.a.aY = (this.a.aY & ~this.a.bs);
    this.a.aY = (this.a.aQ ^ this.a.aY);
    this.a.aX = (this.a.aY ^ this.a.aX);
    this.a.aX = (this.a.K | this.a.aX);
    this.a.aY = (this.a.S ^ this.a.bC);
    this.a.a = (this.a.bs | this.a.aY);
    this.a.a = (this.a.aQ ^ this.a.a);
    this.a.by = (this.a.ae & ~this.a.a);
    this.a.bk_2 = (this.a.aY ^ this.a.bk_2);
    this.a.bk_2 = (this.a.ae | this.a.bk_2);
    this.a.bh = (this.a.S & this.a.bC);
    this.a.au = (this.a.bh ^ this.a.au);
    this.a.au = (this.a.K | this.a.au);
    this.a.aR = (this.a.bh & ~this.a.bs);
    this.a.aR = (this.a.aQ ^ this.a.aR);
    this.a.aR = (this.a.K | this.a.aR);
    this.a.ao = (this.a.bs | this.a.bh);
    this.a.ao = (this.a.bh ^ this.a.ao);
    this.a.ch = (this.a.ao ^ this.a.ch);
    this.a.ch = (this.a.K | this.a.ch);
    this.a.ao = (this.a.bh & this.a.ae);
    this.a.aa_2 = (this.a.bs | this.a.bh);
    this.a.aa_2 = (this.a.aY ^ this.a.aa_2);
    this.a.ao = (this.a.aa_2 ^ this.a.ao);
    this.a.aV = (this.a.ao ^ this.a.aV);
    this.a.ao = (this.a.bC & ~this.a.bh);
    this.a.aa_2 = (this.a.bs | this.a.ao);
    this.a.aa_2 = (this.a.ae & ~this.a.aa_2);
    this.a.bR = (this.a.bs | this.a.ao);
    this.a.bR = (this.a.aQ ^ this.a.bR);
    this.a.aa_2 = (this.a.bR ^ this.a.aa_2);
    this.a.aR = (this.a.aa_2 ^ this.a.aR);
    this.a.aR = (this.a.aR & ~this.a.be);
    this.a.at = (this.a.ao ^ this.a.at);
    this.a.ca = (this.a.at ^ this.a.ca);
    this.a.au = (this.a.ca ^ this.a.au);
    this.a.cg = (this.a.au ^ this.a.cg);
    // x absorbs the cg chain, and cg is reused as bJ ^ x; bJ still holds aj & ~F, so cg equals x ^
    // (aj & ~F).
    this.a.x = (this.a.cg ^ this.a.x);
    this.a.cg = (this.a.bJ ^ this.a.x);
    this.a.au = (this.a.p | this.a.cg);
    this.a.ca = (this.a.cg & this.a.p);
    this.a.ca = (this.a.cg ^ this.a.ca);
    this.a.ca = (this.a.h & ~this.a.ca);
    this.a.cg = (this.a.x & ~this.a.cE);
    this.a.cg = (this.a.bB ^ this.a.cg);
    this.a.aq = (this.a.cg ^ this.a.aq);
    this.a.aq = (this.a.h & ~this.a.aq);
    this.a.ao = (this.a.x & this.a.cw);
    this.a.ao = (this.a.bB ^ this.a.ao);
    this.a.ao = (this.a.p | this.a.ao);
    this.a.aa_2 = (this.a.x & ~this.a.bB);
    this.a.aa_2 = (this.a.bx ^ this.a.aa_2);
    this.a.au = (this.a.aa_2 ^ this.a.au);
    this.a.au = (this.a.h & ~this.a.au);
    this.a.aa_2 = (this.a.x & this.a.aj);
    this.a.ao = (this.a.aa_2 ^ this.a.ao);
    this.a.au = (this.a.ao ^ this.a.au);
    // au, aq and bK are ANDed with N, so in bits where N is 0 their chains drop out and only their
    // later XOR partners remain.
    this.a.au = (this.a.N & this.a.au);
    this.a.ao = (this.a.x & ~this.a.cE);
    this.a.ao = (this.a.bx ^ this.a.ao);
    this.a.cy = (this.a.ao ^ this.a.cy);
    this.a.aq = (this.a.cy ^ this.a.aq);
    this.a.aq = (this.a.N & this.a.aq);
    this.a.cy = (this.a.x & this.a.aj);
    this.a.cy = (this.a.F ^ this.a.cy);
    this.a.bK = (this.a.cy ^ this.a.bK);
    this.a.bK = (this.a.h & this.a.bK);
    this.a.cy = (this.a.x & ~this.a.bB);
    this.a.cy = (this.a.bJ ^ this.a.cy);
    this.a.bK = (this.a.cy ^ this.a.bK);
    this.a.bK = (this.a.N & ~this.a.bK);
    this.a.cw = (this.a.x & ~this.a.cw);
    this.a.cw = (this.a.cE ^ this.a.cw);
    this.a.ag = (this.a.cw ^ this.a.ag);
    this.a.cw = (this.a.x & this.a.bB);
    this.a.cw = (this.a.cz ^ this.a.cw);
    this.a.cC = (this.a.cw ^ this.a.cC);
    this.a.cC = (this.a.h & this.a.cC);
    this.a.aF = (this.a.cw ^ this.a.aF);
    this.a.aD = (this.a.aF ^ this.a.aD);
    this.a.bK = (this.a.aD ^ this.a.bK);
    this.a.bK = (this.a.bK ^ this.a.bs);
    this.a.aD = (this.a.x & this.a.aj);
    this.a.aD = (this.a.aj ^ this.a.aD);
    this.a.aD = (this.a.aD & this.a.p);
    this.a.aD = (this.a.h & ~this.a.aD);
    this.a.aD = (this.a.ag ^ this.a.aD);
    this.a.ag = (this.a.x & ~this.a.bB);
    this.a.ag = (this.a.bB ^ this.a.ag);
    this.a.cB = (this.a.ag ^ this.a.cB);
    this.a.cB = (this.a.h & this.a.cB);
    this.a.cB = (this.a.N & ~this.a.cB);
    this.a.cB = (this.a.aD ^ this.a.cB);
    // G is XOR-updated. cB, aD and ag all get G & ~cd, bB = (cd | G) ^ G reduces to cd & ~G, and
    // aF is cd | G; with G=1, cd=0 these are 1, 1, 1, 0 and 1.
    this.a.G = (this.a.cB ^ this.a.G);
    this.a.cB = (this.a.G & ~this.a.cd);
    this.a.aD = (this.a.G & ~this.a.cd);
    this.a.ag = (this.a.G & ~this.a.cd);
    this.a.bB = (this.a.cd | this.a.G);
    this.a.bB = (this.a.G ^ this.a.bB);
    this.a.aF = (this.a.cd | this.a.G);
    this.a.cw = (this.a.x & ~this.a.aj);
    this.a.cw = (this.a.bJ ^ this.a.cw);
    this.a.bJ = (this.a.cw ^ this.a.p);
    this.a.cC = (this.a.bJ ^ this.a.cC);
    this.a.aq = (this.a.cC ^ this.a.aq);
    // Y absorbs aq, and the e_2/Y combinations used in the final block follow: cz = e_2 & ~Y, cE =
    // e_2 & ~cz = e_2 & Y, cy = Y & ~e_2, and ao = e_2 | cy = e_2 | Y.
    this.a.Y = (this.a.aq ^ this.a.Y);
    this.a.aq = (this.a.e_2 | this.a.Y);
    this.a.cC = (this.a.Y & this.a.e_2);
    this.a.bJ = (this.a.Y ^ this.a.e_2);
    this.a.cz = (this.a.e_2 & ~this.a.Y);
    this.a.cE = (this.a.e_2 & ~this.a.cz);
    this.a.cy = (this.a.Y & ~this.a.e_2);
    this.a.ao = (this.a.e_2 | this.a.cy);
    this.a.cw = (this.a.p | this.a.cw);
    this.a.cw = (this.a.cg ^ this.a.cw);
    this.a.ca = (this.a.cw ^ this.a.ca);
    this.a.au = (this.a.ca ^ this.a.au);
    this.a.ac = (this.a.au ^ this.a.ac);
    this.a.at = (this.a.ae | this.a.at);
    this.a.at = (this.a.a ^ this.a.at);
    this.a.at = (this.a.at & ~this.a.K);
    this.a.bh = (this.a.ae | this.a.bh);
    this.a.ch = (this.a.bh ^ this.a.ch);
    this.a.ch = (this.a.be | this.a.ch);
    this.a.ch = (this.a.aV ^ this.a.ch);
    // bn absorbs ch and drives the largest remaining block; ch is reused as bn & ~bE, and ae and a
    // both become ch & ~cf.
    this.a.bn = (this.a.ch ^ this.a.bn);
    this.a.ch = (this.a.bn & ~this.a.bE);
    this.a.aV = (this.a.ch & ~this.a.l);
    this.a.aV = (this.a.bn ^ this.a.aV);
    this.a.bh = (this.a.cf | this.a.aV);
    this.a.bh = (this.a.bn ^ this.a.bh);
    this.a.bh = (this.a.P | this.a.bh);
    this.a.ae = (this.a.ch & ~this.a.cf);
    this.a.a = (this.a.ch & ~this.a.cf);
    // cc is read before it is reused: cc = b ^ (bn & ~cc) and b = bz & cc, after which cc is
    // reassigned as bE & ~bn.
    this.a.cc = (this.a.bn & ~this.a.cc);
    this.a.cc = (this.a.b ^ this.a.cc);
    this.a.b = (this.a.bz & this.a.cc);
    this.a.au = (this.a.bn | this.a.ap);
    this.a.au = (this.a.au & ~this.a.bz);
    this.a.au = (this.a.cc ^ this.a.au);
    this.a.cc = (this.a.bE & ~this.a.bn);
    this.a.ca = (this.a.cc & ~this.a.l);
    this.a.cw = (this.a.ca & ~this.a.cf);
    this.a.ca = (this.a.cf | this.a.ca);
    this.a.bA = (this.a.bn | this.a.bA);
    this.a.bA = (this.a.am ^ this.a.bA);
    this.a.b = (this.a.bA ^ this.a.b);
    // bA = bE | bn. aa_2, bR and r each take bA & ~l at different points, and each is then mixed
    // with a different partner.
    this.a.bA = (this.a.bE | this.a.bn);
    this.a.cg = (this.a.l | this.a.bA);
    this.a.bx = (this.a.cf | this.a.bA);
    this.a.bx = (this.a.bA ^ this.a.bx);
    this.a.aa_2 = (this.a.bA & ~this.a.l);
    this.a.aa_2 = (this.a.bE ^ this.a.aa_2);
    this.a.a = (this.a.aa_2 ^ this.a.a);
    this.a.a = (this.a.P | this.a.a);
    this.a.aa_2 = (this.a.bA & ~this.a.l);
    this.a.bR = (this.a.bA & ~this.a.l);
    this.a.aQ = (this.a.bA & ~this.a.bn);
    this.a.ck = (this.a.l | this.a.aQ);
    this.a.ck = (this.a.ch ^ this.a.ck);
    this.a.r = (this.a.bA & ~this.a.l);
    this.a.r = (this.a.cf | this.a.r);
    this.a.cm = (this.a.bn & this.a.cm);
    this.a.cm = (this.a.bz & ~this.a.cm);
    // af = bE & bn and aS = bn & ~af = bn & ~bE: bn=1, bE=1 gives af=1, aS=0, and bn=1, bE=0 gives
    // af=0, aS=1.
    this.a.af = (this.a.bE & this.a.bn);
    this.a.cD = (this.a.af & ~this.a.l);
    this.a.cD = (this.a.bn ^ this.a.cD);
    this.a.W = (this.a.cf | this.a.cD);
    this.a.cD = (this.a.cD & this.a.cf);
    this.a.cD = (this.a.bn ^ this.a.cD);
    this.a.cD = (this.a.P | this.a.cD);
    this.a.aS = (this.a.bn & ~this.a.af);
    this.a.bH = (this.a.l | this.a.aS);
    this.a.bH = (this.a.bA ^ this.a.bH);
    this.a.ca = (this.a.bH ^ this.a.ca);
    this.a.bh = (this.a.ca ^ this.a.bh);
    this.a.bR = (this.a.aS ^ this.a.bR);
    this.a.av = (this.a.bR ^ this.a.av);
    this.a.av = (this.a.av & ~this.a.P);
    this.a.av = (this.a.bx ^ this.a.av);
    this.a.av = (this.a.bi & ~this.a.av);
    this.a.cw = (this.a.af ^ this.a.cw);
    this.a.bx = (this.a.af & ~this.a.l);
    this.a.bx = (this.a.cc ^ this.a.bx);
    this.a.cc = (this.a.l | this.a.bn);
    this.a.cc = (this.a.bA ^ this.a.cc);
    this.a.cc = (this.a.cf & ~this.a.cc);
    this.a.cc = (this.a.bn ^ this.a.cc);
    this.a.cc = (this.a.cc & ~this.a.P);
    this.a.g_2 = (this.a.g_2 & ~this.a.bn);
    this.a.aw = (this.a.bn & this.a.aw);
    this.a.aw = (this.a.aU ^ this.a.aw);
    this.a.aw = (this.a.bz & this.a.aw);
    this.a.aw = (this.a.cu ^ this.a.aw);
    this.a.aw = (this.a.cf | this.a.aw);
    this.a.aw = (this.a.b ^ this.a.aw);
    // Q is XOR-updated a second time. Earlier reads of Q used the value from its first update,
    // while this line onward, including the final A block, uses the new one.
    this.a.Q = (this.a.aw ^ this.a.Q);
    this.a.aw = (this.a.Q & ~this.a.cE);
    this.a.aw = (this.a.Y ^ this.a.aw);
    this.a.aw = (this.a.bu | this.a.aw);
    this.a.b = (this.a.Q & ~this.a.cy);
    // cu = bE ^ bn; cu & ~l seeds separate chains through aU and cA.
    this.a.cu = (this.a.bE ^ this.a.bn);
    this.a.aU = (this.a.cu & ~this.a.l);
    this.a.aU = (this.a.af ^ this.a.aU);
    this.a.W = (this.a.aU ^ this.a.W);
    this.a.cD = (this.a.W ^ this.a.cD);
    this.a.cg = (this.a.cu ^ this.a.cg);
    this.a.r = (this.a.cg ^ this.a.r);
    this.a.a = (this.a.r ^ this.a.a);
    this.a.av = (this.a.a ^ this.a.av);
    // o absorbs av and is combined with cF, w, bL, cA, d, B and aA. For example av = cF ^ (o & cF)
    // = cF & ~o, and W = cF ^ (o & ~cF) = cF | o; o=1, cF=1 gives av=0, W=1.
    this.a.o = (this.a.av ^ this.a.o);
    this.a.av = (this.a.o & this.a.cF);
    this.a.av = (this.a.cF ^ this.a.av);
    this.a.a = (this.a.aA ^ this.a.o);
    this.a.r = (this.a.o & this.a.cF);
    this.a.r = (this.a.w ^ this.a.r);
    this.a.cg = (this.a.o & this.a.bL);
    this.a.W = (this.a.o & ~this.a.cF);
    this.a.W = (this.a.cF ^ this.a.W);
    this.a.aU = (this.a.o & this.a.w);
    this.a.aU = (this.a.bL ^ this.a.aU);
    this.a.af = (this.a.o & this.a.cA);
    this.a.af = (this.a.d ^ this.a.af);
    this.a.d = (this.a.o & this.a.d);
    this.a.d = (this.a.ba ^ this.a.d);
    this.a.bA = (this.a.o & ~this.a.B);
    this.a.bA = (this.a.bL ^ this.a.bA);
    this.a.bR = (this.a.o & ~this.a.cF);
    this.a.bR = (this.a.w ^ this.a.bR);
    this.a.aS = (this.a.o & ~this.a.cF);
    this.a.aS = (this.a.cA ^ this.a.aS);
    this.a.ca = (this.a.o & this.a.B);
    this.a.ca = (this.a.B ^ this.a.ca);
    this.a.bH = (this.a.o & ~this.a.aA);
    this.a.bH = (this.a.ba ^ this.a.bH);
    this.a.ba = (this.a.o & this.a.cF);
    this.a.ba = (this.a.cA ^ this.a.ba);
    this.a.cA = (this.a.cu & ~this.a.l);
    this.a.cA = (this.a.ch ^ this.a.cA);
    this.a.ae = (this.a.cA ^ this.a.ae);
    this.a.ae = (this.a.ae & ~this.a.P);
    this.a.ae = (this.a.bi & ~this.a.ae);
    this.a.cA = (this.a.cf | this.a.cu);
    this.a.cA = (this.a.aV ^ this.a.cA);
    this.a.cA = (this.a.cA & ~this.a.P);
    this.a.cA = (this.a.cw ^ this.a.cA);
    this.a.cA = (this.a.bi & this.a.cA);
    this.a.cA = (this.a.bh ^ this.a.cA);
    // bb absorbs cA, which is built from cf, cu, aV, P, cw, bi and bh.
    this.a.bb = (this.a.cA ^ this.a.bb);
    this.a.aa_2 = (this.a.cu ^ this.a.aa_2);
    this.a.aa_2 = (this.a.cf | this.a.aa_2);
    this.a.aa_2 = (this.a.ck ^ this.a.aa_2);
    this.a.cc = (this.a.aa_2 ^ this.a.cc);
    this.a.ae = (this.a.cc ^ this.a.ae);
    // K is XOR-updated with ae. The earlier OR and AND-NOT steps with K, on aE, aV, aX, au, aR, ch
    // and at, all used its entry value.
    this.a.K = (this.a.ae ^ this.a.K);
    this.a.cq = (this.a.cq & ~this.a.bn);
    this.a.aP = (this.a.bn & this.a.aP);
    this.a.aP = (this.a.bz & this.a.aP);
    this.a.bp = (this.a.bn & ~this.a.bp);
    this.a.bp = (this.a.cv ^ this.a.bp);
    this.a.bp = (this.a.bz & this.a.bp);
    this.a.bp = (this.a.g_2 ^ this.a.bp);
    this.a.bp = (this.a.cf | this.a.bp);
    this.a.cr = (this.a.bn & this.a.cr);
    this.a.cr = (this.a.aT ^ this.a.cr);
    this.a.cr = (this.a.bz & this.a.cr);
    this.a.cr = (this.a.cq ^ this.a.cr);
    this.a.cr = (this.a.cf | this.a.cr);
    this.a.cr = (this.a.au ^ this.a.cr);
    // M is XOR-updated here, after every M-gated step above has read it.
    this.a.M = (this.a.cr ^ this.a.M);
    this.a.cr = (this.a.cf | this.a.bn);
    this.a.cr = (this.a.bx ^ this.a.cr);
    this.a.cr = (this.a.P | this.a.cr);
    this.a.cs = (this.a.bn & ~this.a.cs);
    this.a.cs = (this.a.ai ^ this.a.cs);
    this.a.ai = (this.a.l | this.a.bn);
    this.a.ai = (this.a.cf | this.a.ai);
    this.a.ai = (this.a.aQ ^ this.a.ai);
    this.a.cr = (this.a.ai ^ this.a.cr);
    this.a.cr = (this.a.bi & ~this.a.cr);
    this.a.cr = (this.a.cD ^ this.a.cr);
    // ay absorbs cr and is paired with G and cd: cD becomes cd | G | ay, cr becomes (cd | G | ay)
    // ^ ay, ai is ay ^ G, and a few lines down cq is G & ~ay.
    this.a.ay = (this.a.cr ^ this.a.ay);
    this.a.cr = (this.a.G | this.a.ay);
    this.a.cD = (this.a.cd | this.a.cr);
    this.a.cr = (this.a.cd | this.a.cr);
    this.a.cr = (this.a.ay ^ this.a.cr);
    this.a.ai = (this.a.ay ^ this.a.G);
    this.a.aQ = (this.a.cd | this.a.ai);
    this.a.bx = (this.a.ai & ~this.a.cd);
    this.a.au = (this.a.ai ^ this.a.cd);
    this.a.cq = (this.a.G & ~this.a.ay);
    this.a.aT = (this.a.G & ~this.a.cq);
    this.a.aT = (this.a.cd | this.a.aT);
    this.a.aT = (this.a.cq ^ this.a.aT);
    this.a.cB = (this.a.cq ^ this.a.cB);
    this.a.bx = (this.a.cq ^ this.a.bx);
    this.a.g_2 = (this.a.ay & this.a.G);
    this.a.g_2 = (this.a.g_2 ^ this.a.cd);
    this.a.cv = (this.a.ay & ~this.a.G);
    // cv = ay & ~G, so ae = G | cv equals G | ay; with G=0, ay=1 both cv and ae are 1.
    this.a.ae = (this.a.G | this.a.cv);
    this.a.aQ = (this.a.ae ^ this.a.aQ);
    this.a.ae = (this.a.ae & ~this.a.cd);
    this.a.ae = (this.a.ay ^ this.a.ae);
    this.a.cc = (this.a.cd | this.a.cv);
    this.a.cc = (this.a.ai ^ this.a.cc);
    this.a.ai = (this.a.cv & ~this.a.cd);
    this.a.ag = (this.a.cv ^ this.a.ag);
    this.a.cp = (this.a.bn & ~this.a.cp);
    this.a.cp = (this.a.bY ^ this.a.cp);
    this.a.cp = (this.a.bz & ~this.a.cp);
    this.a.cp = (this.a.cs ^ this.a.cp);
    this.a.bp = (this.a.cp ^ this.a.bp);
    // y absorbs bp and then selects across the G, ay and cd combinations, each result gated by aI
    // before it meets its partner.
    this.a.y = (this.a.bp ^ this.a.y);
    this.a.cr = (this.a.cr & ~this.a.y);
    this.a.cr = (this.a.au ^ this.a.cr);
    this.a.bp = (this.a.bB & this.a.y);
    this.a.bp = (this.a.aF ^ this.a.bp);
    this.a.bp = (this.a.aI & ~this.a.bp);
    this.a.ae = (this.a.y | this.a.ae);
    this.a.aD = (this.a.y & ~this.a.aD);
    this.a.aD = (this.a.aQ ^ this.a.aD);
    this.a.bB = (this.a.bB & this.a.y);
    this.a.bB = (this.a.cD ^ this.a.bB);
    this.a.bp = (this.a.bB ^ this.a.bp);
    this.a.bB = (this.a.cq & ~this.a.y);
    this.a.bB = (this.a.cq ^ this.a.bB);
    this.a.bB = (this.a.aI & ~this.a.bB);
    this.a.bB = (this.a.aD ^ this.a.bB);
    this.a.cc = (this.a.y & ~this.a.cc);
    this.a.cc = (this.a.au ^ this.a.cc);
    this.a.aF = (this.a.y & ~this.a.aF);
    this.a.aF = (this.a.bx ^ this.a.aF);
    this.a.aF = (this.a.aI & ~this.a.aF);
    this.a.aF = (this.a.ae ^ this.a.aF);
    this.a.cq = (this.a.y & ~this.a.cq);
    this.a.cq = (this.a.ay ^ this.a.cq);
    this.a.cq = (this.a.aI & ~this.a.cq);
    this.a.cq = (this.a.cr ^ this.a.cq);
    // aT is XORed with y after being built from G, cq and cd just above, and is then read by the
    // cr chain.
    this.a.aT = (this.a.aT ^ this.a.y);
    this.a.cr = (this.a.y & ~this.a.g_2);
    this.a.cr = (this.a.ay ^ this.a.cr);
    this.a.cr = (this.a.cr & this.a.aI);
    this.a.cr = (this.a.aT ^ this.a.cr);
    this.a.g_2 = (this.a.y | this.a.g_2);
    this.a.g_2 = (this.a.au ^ this.a.g_2);
    this.a.g_2 = (this.a.aI & ~this.a.g_2);
    this.a.au = (this.a.G | this.a.y);
    this.a.ag = (this.a.ag & this.a.y);
    this.a.ag = (this.a.cB ^ this.a.ag);
    this.a.ag = (this.a.aI & ~this.a.ag);
    this.a.ag = (this.a.cc ^ this.a.ag);
    this.a.cc = (this.a.y & ~this.a.G);
    this.a.ai = (this.a.ai & this.a.y);
    this.a.ai = (this.a.G ^ this.a.ai);
    this.a.g_2 = (this.a.ai ^ this.a.g_2);
    this.a.ai = (this.a.y & ~this.a.G);
    this.a.ct = (this.a.bn & this.a.ct);
    this.a.ct = (this.a.bG ^ this.a.ct);
    this.a.aP = (this.a.ct ^ this.a.aP);
    this.a.aP = (this.a.aP & ~this.a.cf);
    this.a.am = (this.a.bn & ~this.a.am);
    this.a.am = (this.a.cl ^ this.a.am);
    this.a.cm = (this.a.am ^ this.a.cm);
    this.a.aP = (this.a.cm ^ this.a.aP);
    // aP collects ct, cm and S by XOR, with the ct part masked by ~cf.
    this.a.aP = (this.a.aP ^ this.a.S);
    // bs = S & ~bs uses bs's entry value, since this is its first write in the method; the result
    // runs through bk_2, at and aR into bl.
    this.a.bs = (this.a.S & ~this.a.bs);
    this.a.bs = (this.a.aY ^ this.a.bs);
    this.a.bk_2 = (this.a.bs ^ this.a.bk_2);
    this.a.at = (this.a.bk_2 ^ this.a.at);
    this.a.aR = (this.a.at ^ this.a.aR);
    // bl is XOR-updated and, with j, bE and al, drives the block that produces E, O, m and A.
    this.a.bl = (this.a.aR ^ this.a.bl);
    this.a.aR = (this.a.j & ~this.a.bl);
    this.a.at = (this.a.bE & this.a.aR);
    this.a.bk_2 = (this.a.bl & this.a.j);
    this.a.aY = (this.a.bE & this.a.bk_2);
    this.a.aY = (this.a.aR ^ this.a.aY);
    this.a.aY = (this.a.al | this.a.aY);
    this.a.aR = (this.a.j | this.a.bl);
    this.a.aR = (this.a.bE & ~this.a.aR);
    this.a.aR = (this.a.aR & this.a.al);
    this.a.aR = (this.a.aW ^ this.a.aR);
    this.a.aW = (this.a.bl & ~this.a.j);
    this.a.S = (this.a.bE & this.a.aW);
    this.a.S = (this.a.aW ^ this.a.S);
    this.a.S = (this.a.S & this.a.al);
    this.a.at = (this.a.aW ^ this.a.at);
    this.a.cm = (this.a.al | this.a.at);
    this.a.at = (this.a.at & this.a.al);
    this.a.aW = (this.a.j | this.a.aW);
    this.a.am = (this.a.bE & this.a.aW);
    this.a.am = (this.a.bk_2 ^ this.a.am);
    this.a.at = (this.a.am ^ this.a.at);
    this.a.aW = (this.a.aW ^ this.a.bE);
    this.a.aW = (this.a.al & this.a.aW);
    this.a.aW = (this.a.bM ^ this.a.aW);
    this.a.aW = (this.a.aL & ~this.a.aW);
    this.a.bM = (this.a.bl & ~this.a.al);
    this.a.bM = (this.a.bS ^ this.a.bM);
    this.a.bM = (this.a.aL & ~this.a.bM);
    this.a.bM = (this.a.at ^ this.a.bM);
    this.a.bM = (this.a.bM & ~this.a.bi);
    this.a.at = (this.a.bl ^ this.a.j);
    this.a.bO = (this.a.at ^ this.a.bO);
    this.a.bO = (this.a.aL & this.a.bO);
    this.a.bO = (this.a.aR ^ this.a.bO);
    this.a.aR = (this.a.bE & ~this.a.at);
    this.a.aR = (this.a.j ^ this.a.aR);
    this.a.bS = (this.a.al | this.a.aR);
    this.a.aR = (this.a.al | this.a.aR);
    this.a.am = (this.a.bE & ~this.a.at);
    this.a.am = (this.a.bl ^ this.a.am);
    this.a.aR = (this.a.am ^ this.a.aR);
    this.a.aR = (this.a.aL & ~this.a.aR);
    this.a.aR = (this.a.cm ^ this.a.aR);
    this.a.aR = (this.a.aR & ~this.a.bi);
    this.a.cm = (this.a.bE & ~this.a.at);
    this.a.cm = (this.a.al | this.a.cm);
    this.a.bk_2 = (this.a.bE & ~this.a.bl);
    this.a.bk_2 = (this.a.at ^ this.a.bk_2);
    this.a.bk_2 = (this.a.bk_2 ^ this.a.al);
    this.a.bI = (this.a.bl ^ this.a.bI);
    this.a.aY = (this.a.bI ^ this.a.aY);
    this.a.t = (this.a.aY ^ this.a.t);
    this.a.aR = (this.a.t ^ this.a.aR);
    // E absorbs aR, and r is then masked by ~E, so r keeps a bit only where E is 0.
    this.a.E = (this.a.aR ^ this.a.E);
    this.a.r = (this.a.r & ~this.a.E);
    this.a.aR = (this.a.aL & this.a.bI);
    this.a.aR = (this.a.bk_2 ^ this.a.aR);
    this.a.bM = (this.a.aR ^ this.a.bM);
    // O absorbs bM, and O, y and G are then combined: bM = O ^ y, bk_2 = O & ~y and ae = y & ~O;
    // with O=1, y=0 these are 1, 1 and 0.
    this.a.O = (this.a.bM ^ this.a.O);
    this.a.bM = (this.a.O ^ this.a.y);
    this.a.aR = (this.a.G | this.a.O);
    this.a.aR = (this.a.bM ^ this.a.aR);
    this.a.bk_2 = (this.a.O & ~this.a.y);
    this.a.t = (this.a.bk_2 & ~this.a.G);
    this.a.aY = (this.a.bk_2 & ~this.a.G);
    this.a.cl = (this.a.y | this.a.bk_2);
    this.a.ct = (this.a.cl & ~this.a.G);
    this.a.bG = (this.a.cl & ~this.a.G);
    this.a.bG = (this.a.y ^ this.a.bG);
    this.a.ai = (this.a.bk_2 ^ this.a.ai);
    this.a.cB = (this.a.bk_2 & ~this.a.G);
    this.a.cB = (this.a.y ^ this.a.cB);
    this.a.aT = (this.a.O | this.a.y);
    this.a.au = (this.a.aT ^ this.a.au);
    this.a.aT = (this.a.O & ~this.a.G);
    this.a.ae = (this.a.y & ~this.a.O);
    this.a.aY = (this.a.ae ^ this.a.aY);
    this.a.bx = (this.a.y & ~this.a.ae);
    this.a.ct = (this.a.bx ^ this.a.ct);
    this.a.aD = (this.a.G | this.a.bx);
    this.a.aD = (this.a.ae ^ this.a.aD);
    this.a.cD = (this.a.ae & ~this.a.G);
    this.a.cD = (this.a.cl ^ this.a.cD);
    this.a.cl = (this.a.ae ^ this.a.G);
    this.a.aQ = (this.a.O & ~this.a.G);
    this.a.aQ = (this.a.O ^ this.a.aQ);
    this.a.cp = (this.a.O & this.a.y);
    this.a.cp = (this.a.cp & ~this.a.G);
    this.a.cp = (this.a.bx ^ this.a.cp);
    // bS is rebuilt from bI, cm, aL, bi and bO and XORed into m; bS is reused at once for the A
    // chain.
    this.a.bS = (this.a.bI ^ this.a.bS);
    this.a.bS = (this.a.aL & this.a.bS);
    this.a.cm = (this.a.bI ^ this.a.cm);
    this.a.bS = (this.a.cm ^ this.a.bS);
    this.a.bS = (this.a.bS | this.a.bi);
    this.a.bS = (this.a.bO ^ this.a.bS);
    this.a.m = (this.a.bS ^ this.a.m);
    this.a.bS = (this.a.bE & this.a.bl);
    this.a.bS = (this.a.at ^ this.a.bS);
    this.a.at = (this.a.al & this.a.bS);
    this.a.at = (this.a.bI ^ this.a.at);
    this.a.aW = (this.a.at ^ this.a.aW);
    this.a.bS = (this.a.al & ~this.a.bS);
    this.a.bS = (this.a.am ^ this.a.bS);
    this.a.bS = (this.a.aL & this.a.bS);
    this.a.bS = (this.a.S ^ this.a.bS);
    this.a.bS = (this.a.bi | this.a.bS);
    this.a.bS = (this.a.aW ^ this.a.bS);
    // A absorbs bS and, with e_2, Y, cy, cz, bJ and Q, builds the final values; each step ANDs or
    // AND-NOTs a field with Q or A and XORs in a partner.
    this.a.A = (this.a.bS ^ this.a.A);
    this.a.bS = (this.a.A & this.a.e_2);
    this.a.bS = (this.a.e_2 ^ this.a.bS);
    this.a.bS = (this.a.Q & ~this.a.bS);
    this.a.aW = (this.a.A & this.a.cy);
    this.a.aW = (this.a.e_2 ^ this.a.aW);
    this.a.S = (this.a.Q & ~this.a.aW);
    this.a.aW = (this.a.Q & ~this.a.aW);
    this.a.am = (this.a.e_2 ^ this.a.A);
    this.a.am = (this.a.Q & ~this.a.am);
    this.a.at = (this.a.A & this.a.bJ);
    this.a.at = (this.a.bJ ^ this.a.at);
    this.a.bI = (this.a.Q & ~this.a.A);
    this.a.bO = (this.a.A & this.a.e_2);
    this.a.bO = (this.a.cE ^ this.a.bO);
    this.a.bO = (this.a.Q & ~this.a.bO);
    this.a.cm = (this.a.A & ~this.a.cy);
    this.a.cm = (this.a.cz ^ this.a.cm);
    this.a.bI = (this.a.cm ^ this.a.bI);
    this.a.bS = (this.a.cm ^ this.a.bS);
    this.a.bS = (this.a.bS & ~this.a.bu);
    this.a.cm = (this.a.A & ~this.a.e_2);
    this.a.cm = (this.a.cz ^ this.a.cm);
    this.a.cm = (this.a.Q & this.a.cm);
    this.a.bx = (this.a.A & this.a.cz);
    this.a.bx = (this.a.cz ^ this.a.bx);
    this.a.cs = (this.a.A & ~this.a.cz);
    this.a.cs = (this.a.Y ^ this.a.cs);
    this.a.am = (this.a.cs ^ this.a.am);
    this.a.am = (this.a.am & ~this.a.bu);
    // aq still holds e_2 | Y, so A & ~aq is set only where A is 1 and both e_2 and Y are 0. The
    // result is cleared where Q is 1, ORed with bu and XORed with bI.
    this.a.aq = (this.a.A & ~this.a.aq);
    this.a.aq = (this.a.aq & ~this.a.Q);
    this.a.aq = (this.a.bu | this.a.aq);
    this.a.aq = (this.a.bI ^ this.a.aq);
    this.a.bI = (this.a.A & this.a.Y);
    this.a.bI = (this.a.cE ^ this.a.bI);
    this.a.bI = (this.a.Q & ~this.a.bI);
    this.a.cs = (this.a.A & this.a.e_2);
    this.a.cs = (this.a.Q & ~this.a.cs);
    this.a.cs = (this.a.at ^ this.a.cs);
    this.a.cs = (this.a.cs & ~this.a.bu);
    this.a.cv = (this.a.A & ~this.a.cz);
    this.a.cv = (this.a.e_2 ^ this.a.cv);
    this.a.b = (this.a.cv ^ this.a.b);
    // aw was built as bu | (Y ^ (Q & ~cE)) right after Q's second update, and b as cv ^ (Q & ~cy);
    // their XOR is the last write of the step.
    this.a.aw = (this.a.b ^ this.a.aw);
  }
}
