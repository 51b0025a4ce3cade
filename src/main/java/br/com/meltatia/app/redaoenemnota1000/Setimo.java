/*
 * Shows a scrollable list of twelve writing-tip entries, with a styled title header and a credit
 * footer, inside an ad-inserting list adapter, and places a banner ad below it. onCreateView fills
 * mNavItems2, and DrawerListAdapter2 renders it with the shared typeface; the wrapping adapter is
 * attached to the list before the view is returned. The banner listener shares the abriu and foi
 * flags with the retry handler. While nothing has loaded, each failed load schedules
 * refreshRunnable after RETRY_TIME; a successful load moves the content above the banner. Closing
 * an opened banner sets Titulos.libera2018 and, for some values of Temas.numerotema, refills the
 * static list in Titulos.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appbrain.AdListAdapter;
import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public class Setimo extends Fragment {

    /**
     * The list that shows the tips; its header and footer are added before it gets an adapter.
     */
    ListView erros;
    String ID_ADMOB = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    /**
     * The content container; onAdLoaded replaces its layout params so that it sits above the
     * banner area.
     */
    RelativeLayout layout;

    /**
     * The inner adapter; it holds the same list object as mNavItems2, so changes to that list show
     * after notifyDataSetChanged.
     */
    DrawerListAdapter2 adapterdrawer2;
    ArrayList<Setimo.NavItem2> mNavItems2 = new ArrayList<Setimo.NavItem2>();

    /**
     * These three fields are set again by every createLayout call, so they only ever refer to the
     * ad row built most recently.
     */
    ImageView icon;
    TextView title;
    TextView description;

    /**
     * Loaded in onCreateView and used by the header, the footer, every entry row and every ad row,
     * so it must be assigned before any row is bound.
     */
    Typeface typeface;

    TextView titulo;

    /**
     * Overwritten on every getView call; they only refer to the row bound most recently, not to
     * any particular entry.
     */
    TextView texto, topico, ge;

    ScrollView scrollView;
    LinearLayout Fundoitem;

    AdListAdapter adAdapter;

    /**
     * Becomes true once the banner has loaded in the current view; while it is false, a failed
     * load schedules another attempt.
     */
    boolean abriu = false;
    /**
     * Set when the banner is opened; onAdClosed checks it to decide whether to load a new banner.
     */
    boolean foi = false;

    static InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Built once and reused for the first load, the reload after closing, and every retry.
     */
    AdRequest adRequest;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the host never calls onCreateOptionsMenu for this fragment, so the
        // menu entries would not appear.
        setHasOptionsMenu(true);
    }


    @SuppressLint("CutPasteId")
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_setimo, container, false);

        // Reset for every new view, so a view created again starts retrying failed banner loads
        // again until one of them succeeds.
        abriu = false;

        layout = rootView.findViewById(R.id.telasetimo);

        // The font file is read from the app's assets each time the view is created; the header,
        // footer and rows all depend on this result.
        typeface = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/Letters for Learners.ttf");

        erros = rootView.findViewById(R.id.listerros);

        erros = rootView.findViewById(R.id.listerros);

        LayoutInflater inflate = getLayoutInflater();
        // Inflated without a parent; the ListView gives header and footer views their layout
        // params when it adds them.
        @SuppressLint("InflateParams") View v2 = inflate.inflate(R.layout.titles, null);

        titulo = v2.findViewById(R.id.textou);
        titulo.setTextSize(35);
        titulo.setText("Erros Mais Comuns");
        titulo.setTypeface(typeface, Typeface.BOLD);
        titulo.setPadding(0, 0, 0, 30);

        // The header takes list position 0, ahead of the entries. Some older platform versions
        // only accept a header if it is added before setAdapter.
        erros.addHeaderView(v2);

        @SuppressLint("InflateParams") View v3 = inflate.inflate(R.layout.titles, null);
        TextView igual = v3.findViewById(R.id.textou);

        igual.setTextSize(24);
        igual.setText("By: Veja");
        igual.setTypeface(typeface, Typeface.BOLD);
        igual.setPadding(0, 25, 0, 10);
        igual.setGravity(Gravity.END);
        // Passing false for isSelectable means the credit footer cannot be clicked or selected.
        erros.addFooterView(v3, null, false);

        // Items show in the order they are added here. The third argument is a drawable resource
        // id that getView applies as the row background.
        // Cleared first, so a view made again on the same fragment lists each entry once.
        mNavItems2.clear();
        // Each body text uses blank lines ("\n\n") to separate paragraphs, and the row's TextView
        // shows them as they are written.
        mNavItems2.add(new Setimo.NavItem2("1. Fuga ao tema", "A proposta de redação no Enem tem um tema dado pelo enunciado e três textos de apoio relacionados ao assunto. Suponha que o tema apresentado pelo exame seja \"ações dos governos para combater a crise hídrica\". O candidato, então, escreve um texto apresentando boas informações sobre a questão da escassez de água (dados geográficos e informações sobre o abastecimento), mas não fala nada sobre as ações de governo. A nota é zero.\n\nFalar apenas sobre um aspecto do assunto em vez de abordar todo o tema acontece porque o aluno não dá a devida atenção à proposta de redação e aos textos motivadores – ambos muito importantes. “Normalmente a redação do Enem traz três textos de apoio, é preciso primeiro ler e considerar todos os textos para, só assim, escrever a redação”, diz Sérgio Lacerda, professor de redação no cursinho Anglo. “Isso acontece, muitas vezes, quando o candidato se identifica ou conhece um dos textos. Ele se empolga e se esquece de relacionar todos os textos de apoio”, completa Lacerda.", R.drawable.border));
        mNavItems2.add(new Setimo.NavItem2("2. Ambiguidade", "A ambiguidade é resultado de textos mal elaborados. Ela surge quando uma mesma frase possui sentidos diferentes, contrários até, confundindo a interpretação e a intenção do autor.\n\nExemplo com ambiguidade: “Houve discussão sobre o tráfico de drogas no Senado”\n\nNa avaliação dos professores, há no exemplo acima uma ambiguidade gravíssima. A frase não deixa claro se o Senado discute a questão do tráfico de drogas — onde quer que ele ocorra —, ou se o que está em debate é o tráfico ocorrido no interior da Casa legislativa. Se a intenção é dizer que o Senado discutiu a questão do tráficon no Brasil, a frase poderia ser escrita como no exemplo a seguir: “Em uma sessão do Senado, houve uma discussão sobre o tráfico de maconha.” \n\n\"A orientação é que o candidato seja bem específico no que escreve e se certifique de que as frases expressam exatamente o que ele está pensando. Para isso, deve ler e reler as sentenças, imaginando todas as possíveis interpretações\", afirma Sérgio Lacerda, professor de redação no cursinho Anglo.", R.drawable.border));
        mNavItems2.add(new Setimo.NavItem2("3. Períodos muito longos", "Frases longas podem ser um problema para a coesão do texto. Uma frase comprida tem em média mais de 25 palavras. Quanto mais longas, maior a chance de erros. “O uso de conectivos inapropriados pode prejudicar o entendimento do texto. Além disso, as frases longas prejudicam a compreensão e dão chance a problemas de concordância”, diz Marcos Rebouças, diretor pedagógico do Cursinho da Poli.\n\nConfira um exemplo de frase longa com erro:\n\n\"Um homem costumava escrever para seus pais, que moravam no interior do país, e contar sobre suas aventuras na capital e também em outras cidades espalhadas pelo continente e pelo mundo, sempre escondendo nas cartas problemas que têm no dia a dia.\"\n\nNesse caso, o sujeito é \"o homem\". É ele quem escrevia e contava as aventuras. É ele também quem escondia os problemas. Logo, está errado o trecho \"... problemas que têm no dia a dia.\" Isso seria correto se o sujeito fossem os pais, já que o verbo “ter” está no plural.\n\nA sugestão é preferir frases curtas ou médias com, no máximo, 15 a 20 palavras. O exemplo com frases mais curtas eliminaria o erro:\n\n\"Um homem costumava escrever para seus pais, que moravam no interior do país. Nos textos, contava sobre suas aventuras na capital e também em outras cidades espalhadas pelo continente e pelo mundo. Ele sempre escondia, porém, os problemas do dia a dia.\"", R.drawable.border));
        mNavItems2.add(new Setimo.NavItem2("4. Generalização e terceirização de problemas", "Uma das cinco competências da redação do Enem exige que o candidato elabore uma proposta de intervenção ao tema proposto. “É preciso evitar argumentos que convoquem terceiros a lutar pela causa. A ideia do Enem é que o aluno pense detalhadamente em uma proposta de intervenção considerando as próprias ações”, diz Sérgio Lacerda, professor de redação no cursinho Anglo.\n\nExemplo: “Vamos todos corrigir o grave problema da violência contra a mulher”.\n\nNesse caso, o aluno deverá detalhar como isso pode ser feito, sugerindo, por exemplo, programas sociais nas escolas públicas. O mesmo vale para generalizações. É o caso de afirmações como \"as pessoas não se preocupam com o meio ambiente\". O candidato não pode garantir que todas as pessoas não se preocupam com o meio ambiente – a afirmação se torna, assim, imprecisa.\n\nAlém disso, palavras como “todos”, “nunca”, “jamais”, “único” e \"sempre\" devem ser evitadas, pois ajudam a construir generalizações indevidas.", R.drawable.border));
        mNavItems2.add(new Setimo.NavItem2("5. Escrever em primeira pessoa do singular", "No texto dissertativo-argumentativo é necessário escrever na terceira pessoa do singular. Termos como “na minha opinião”, “eu acho”, “eu penso” e “no meu ponto de vista” fogem da impessoalidade do texto proposto.\n\nExemplo com erro:\n\n“Eu acho que a terra é redonda”\n\nO pronome \"eu\", da primeira pessoa do singular, transmite uma opinião, o que foge da proposta dissertativa. O correto seria: \n\n“A terra é redonda.\"\n\nAlém de ter o tom impessoal, a sentença também demonstra mais objetividade e força.", R.drawable.border));
        mNavItems2.add(new Setimo.NavItem2("6. Expressões típicas da língua falada e gírias", "A primeira competência da redação do Enem avalia a capacidade dos candidatos em demonstrar domínio da modalidade escrita formal da língua portuguesa. Isso exige, portanto, escrever dentro dos padrões da norma culta. Por isso, o candidato deve evitar expressões típicas da língua falada, registros da oralidade e gírias como “né”, “daí”, “tipo assim”, “tá ligado”. Prefira marcadores da língua padrão: “após esse instante”, “depois disso”, “além disso”.\n\nA gíria pode ser usada, mas o estudante precisa deixar claro que sabe que se trata de um termo típico da língua falada. “Se forem aplicadas para exemplificar algo, colocadas entre aspas, pode valer a pena. Já os vícios da escrita informal e da escrita em meios digitais devem ser evitados”, disse Marcos Rebouças, diretor pedagógico do Cursinho da Poli.\n\nAlém disso, também é preciso evitar o uso de abreviações da internet, como “vc”, “tb”, “cmg”, “pq”, “pra”. Prefira “você”, “também”, “comigo”, “porque”, “para”.", R.drawable.border));
        mNavItems2.add(new Setimo.NavItem2("7. Erros ortográficos", "Os erros ortográficos são o mais comum nas redações. “Os equívocos podem ser evitados com muita leitura e com atenção para os recursos utilizados pelos autores e para a forma e tom com que escrevem”, afirma Marcos Rebouças, diretor pedagógico do Cursinho da Poli.\n\nErros ortográficos mais comuns: \nconcientização (errado) no lugar de conscientização (certo); \npretencioso (errado) em vez de pretensioso (certo); \ncompreenssão (errado) em vez de compreensão (certo).", R.drawable.border));
        mNavItems2.add(new Setimo.NavItem2("8. Uso incorreto das palavras \"mal\" e \"mau\"", "Outro erro comum é a confusão na escolha das palavras “mau” e “mal”. Mau é um adjetivo, ou seja, qualifica um substantivo, como ocorre em “menino mau”. Já “mal” pode assumir a função de substantivo ou advérbio, ou seja, qualifica um verbo ou adjetivo.\n\nPara facilitar, os professores aconselham uma antigaorientação: nas frases, substitua as palavras por seus antônimos: “bom” em lugar de “mau” e “bem” em lugar de “mal”.\n\nExemplos: \n“Fernanda anda mal de bicicleta.” >> substitua por >> “Fernanda anda bem de bicicleta.” \n“João é um mau exemplo.” >> substitua >> “João é um bom exemplo.”", R.drawable.border));
        mNavItems2.add(new Setimo.NavItem2("9. Falta de progressão textual", "As ideias do texto devem fluir da maneira mais compreensível e natural possível. Antes de iniciar a redação, organize um roteiro com suas ideias sobre o tema e a ordem em que serão apresentadas. “Normalmente o texto dissertativo argumentativo é divido em três grandes blocos, começando pela introdução, depois desenvolvimento do texto e por fim a conclusão”, diz Marcos Rebouças, diretor pedagógico do Cursinho da Poli.\n\nPara evitar erros nessa questão, os professores sugerem o uso de marcadores de conexão, que ajudam a dar ritmo e progressão ao texto. Os conectivos são conjunções que ligam as orações e ajudam a estabelecer a ligação entre as orações.\n\nConectivos como: “contudo”; “entretanto”; “porém”; “todavia”; “no entanto”; “embora”; “ainda”; “uma vez que”, são grandes aliados para contribuir para a progressão textual.", R.drawable.border));
        mNavItems2.add(new Setimo.NavItem2("10. Não use palavras que não façam parte de seu vocabulário", "A vontade de demonstrar domínio da norma culta pode levar candidatos a empregar termos sofisticados e incomuns de maneira equivocada. “Quando não tiver certeza do emprego deste ou daquele termo, seja pela grafia ou pela pertinência gramatical, troque-o por outro que dê o mesmo sentido à ideia que deseja desenvolver”, afirma Marcos Rebouças, diretor pedagógico do Cursinho da Poli. “Essa habilidade só se consegue com muita escrita, erros e acertos.” \n\n\n\nUm dos erros mais comuns está no uso de \"adentrar\" no lugar de \"entrar”. Porém, é preciso lembrar que \"adentrar\" é um verbo transitivo direto e, por isso, pede objeto direto (sem preposição). \n\n\n\nExemplo: \n\"A mãe entrou na casa.\" (certo) \n\n\"A mãe adentrou na casa.\" (errado) \n\n\n\nPara não correr o risco de errar a orientação é uma só: não precisa falar difícil, é preferível escolher palavras e construções simples e prezar pela clareza do texto. ", R.drawable.border));
        mNavItems2.add(new Setimo.NavItem2("11. Crase", "Os erros de acentuação gráfica normalmente acontecem por dois motivos: desconhecimento das normas ortográficas e gramaticais ou desconhecimento da posição correta da sílaba tônica. Nas redações, é possível destacar erros comuns em relação ao uso da crase.\n\nA orientação é olhar para a palavra que segue o uso do \"a\" do com crase: se for masculina, um verbo ou pronomes como \"você, \"ele\", \"ela\" não tem o acento tônico. Haverá crase sempre que o termo antecedente exija a preposição e o termo consequente aceite o artigo a.", R.drawable.border));
        mNavItems2.add(new Setimo.NavItem2("12. Uso incorreto do pronome relativo \"onde\"\n", "Os pronomes relativos substituem um termo da oração anterior e estabelecem relação entre duas orações. Porém, como o pronome relativo \"onde\" entra na classe de pronomes relativos invariáveis como \"que\" e \"quem\", muitos candidatos erram no uso do pronome como conjunção. Por exemplo:\n\n“A palestra apresentou muitas ideias, onde nós aprendemos muito”. (errado)\n\nO pronome relativo “onde” só deve ser usado como referência para lugares. A melhor opção nesses casos é substituir a palavra por conjunções como: “no qual” “na qual” e “em que”, por exemplo.", R.drawable.border));

        // With the divider removed, rows are separated only by the border drawable that each entry
        // sets as its background.
        erros.setDivider(null);

        // The ad wrapper calls this creator to build each ad row. The view ids passed to
        // wrapListAdapter must exist in list_ad so that the wrapper can fill in each ad's icon,
        // title and description.
        AdListAdapter.AdLayoutCreator adLayoutCreator = new AdListAdapter.AdLayoutCreator() {
            // Uses getContext(), so this can only run while the fragment is attached to a context.
            public View createLayout() {
                // Inflate the layout used for ad rows in the list

                LayoutInflater inflater = (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.list_ad, null);

                // The ad rows get the same font as the entries, with larger text than the default.
                icon = view.findViewById(R.id.icon);
                title = view.findViewById(R.id.title);
                title.setTypeface(typeface, Typeface.BOLD);
                title.setTextSize(24);
                description = view.findViewById(R.id.description);
                description.setTypeface(typeface);
                description.setTextSize(21);

                TextView action = view.findViewById(R.id.more);
                action.setTypeface(typeface, Typeface.BOLD);
                action.setTextSize(19);

                return view;
            }
        };

        // onCreateView already runs on the UI thread, so runOnUiThread runs this block straight
        // away, and the adapter is on the list before rootView is returned.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Given mNavItems2 itself rather than a copy, so the rows always reflect the list
                // as it is now.
                adapterdrawer2 = new DrawerListAdapter2 (getActivity(), mNavItems2);

                // When the fragment is attached, the wrapper uses the custom ad layout above and
                // fills its icon, title and description views by these ids.
                if (getActivity() != null)
                    adAdapter = AppBrain.getAds().wrapListAdapter(getActivity(),
                            adapterdrawer2, adLayoutCreator, R.id.icon, R.id.title, R.id.description);
                else
                    adAdapter = AppBrain.getAds().wrapListAdapter(getActivity(),
                            adapterdrawer2);

                // The list gets the wrapper, not adapterdrawer2, so ad rows appear among the tip
                // rows.
                erros.setAdapter(adAdapter);

                // Posted to the list's message queue, so the inner adapter's refresh runs after
                // the adapter set above has been attached.
                erros.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterdrawer2.notifyDataSetChanged();
                    }
                });
            }
        });


        RelativeLayout layout2 = rootView.findViewById(R.id.bbnn);

        // Both dimensions wrap their content. onAdLoaded adds an ABOVE rule to these params and
        // then puts them on the content layout in place of its old params.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        adView = rootView.findViewById(R.id.Banner);

        // This single request is reused by every later load, so all retries ask for the same kind
        // of banner.
        adRequest = new AdRequest.Builder()
                .build();


        adView.loadAd(adRequest);
        // All the banner's callbacks arrive here. The open and close callbacks go together through
        // foi, and the load and fail callbacks go together through abriu.
        adView.setAdListener(new AdListener(){

            @Override
            public void onAdOpened() {

                // Lets onAdClosed tell a close that follows an open apart from any other close.
                foi = true;

                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {

                // Returning from an opened banner unlocks every essay list
                if (!Titulos.libera2018)
                    Toast.makeText(getActivity(), "TUDO liberado! =D", Toast.LENGTH_SHORT).show();

                // A static flag that Titulos reads; it is set on every close, so the toast above
                // appears only the first time it changes.
                Titulos.libera2018 = true;

                // Temas.numerotema picks the list to rebuild. For each of the values 10 to 14,
                // Titulos.mNavItems is cleared, refilled and announced through
                // Titulos.adapterdrawer, which must already exist. Any other value leaves that
                // list as it was. For example, 14 leaves a single entry.
                if (Temas.numerotema == 14){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("As redações do Enem 2023 estarão disponíveis no fim de março de 2024.", "EM BREVE", R.drawable.border));
                    Titulos.adapterdrawer.notifyDataSetChanged();
                }

                // For value 13 the list is rebuilt with eight untitled entries.
                if (Temas.numerotema == 13){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Rodrigo Tavares Coutinho", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Beatriz Nogueira", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Camila Antunes", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Helena Vasconcelos", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Sofia Rangel Prado", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Lara Quintino", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Yasmin Fontes", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Letícia Bastos Pacheco", R.drawable.border));
                    Titulos.adapterdrawer.notifyDataSetChanged();
                }

                // For value 12 the list is rebuilt with nine entries; only one of them has a
                // title.
                if (Temas.numerotema == 12){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Bianca Guimarães", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Larissa Serafim Caldeira", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("O ser é percebido", "Manuela Brandão Macedo Peixoto", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Tainá Rezende", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Renata Valente", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Priscila do Amaral Toledo", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Vanessa Barreto Medeiros", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Cecília Carvalho Pinheiro", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Olívia Cardoso", R.drawable.border));
                    Titulos.adapterdrawer.notifyDataSetChanged();

                }

                // For value 11 the list is rebuilt with nine untitled entries.
                if (Temas.numerotema == 11){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Paula Freitas Monteiro", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Débora Xavier", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Jéssica Falcão", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Natália Bittencourt Ramalho", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Thiago Queiroz", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Tatiana Borges Leal Aguiar", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Marina Cunha Bezerra", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Fabiana Dantas", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Viviane Coelho", R.drawable.border));

                    Titulos.adapterdrawer.notifyDataSetChanged();
                }

                // For value 10 the list is rebuilt with eleven untitled entries.
                if (Temas.numerotema == 10){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Bruno Moreira", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Caio Figueiredo", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Henrique Vidal Assunção", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Igor Nascimento Rocha", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Alessandra Prates", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Vinícius Tenório", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Gabriela Barros", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Otávio Marques", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Heloísa Andrade", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Lorena Pimentel", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Melissa Correia", R.drawable.border));

                    Titulos.adapterdrawer.notifyDataSetChanged();

                    Titulos.adapterdrawer.notifyDataSetChanged();
                }

                // Shown on every close, whatever the state of the flags or the value of
                // numerotema.
                Toast.makeText(getActivity(), "Muito obrigado pelo clique no anúncio. Você acabou de colaborar com o Redação Enem Nota 1000!", Toast.LENGTH_LONG).show();


                // Loads a new banner only when this close follows an open, then clears foi so the
                // next close does not load again unless the banner is opened again.
                if (foi)
                {
                    adView.loadAd(adRequest);
                    foi = false;
                }

                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                Log.d("Não foi possivel logar", "Não foi possivel logar");

                // Retries only while no banner has loaded in this view. Removing the pending
                // callback first keeps at most one retry queued; for example, three failures in a
                // row give one load attempt about every 5000 ms, not three overlapping ones.
                if (!abriu)
                {
                    refreshHandler.removeCallbacks(refreshRunnable);
                    refreshHandler.postDelayed(refreshRunnable, RETRY_TIME);
                }
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdImpression() {

                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {

                Log.d("Foi", "Foi foi");
                // Puts the content layout above the banner container bbnn. Setting abriu to true
                // stops any further failure from scheduling a retry.
                params.addRule(RelativeLayout.ABOVE, R.id.bbnn);
                abriu = true;
                layout.setLayoutParams(params);

                super.onAdLoaded();
            }

            @Override
            public void onAdClicked() {

                super.onAdClicked();
            }
        });

        return rootView;
    }

    /**
     * Create a class to hold drawer items
     */
    class NavItem2 extends Drawable {
        /**
         * Topico is the bold heading of an entry, Texto is its body text, and background is the
         * drawable resource id that getView sets as the row background.
         */
        String Topico;
        String Texto;
        int background;


        /**
         * Only stores the three values; the adapter reads them straight from the fields.
         */
        public NavItem2(String topico, String texto, int background) {
            Topico = topico;
            Texto = texto;

            this.background = background;
        }

        /**
         * Drawing does nothing; the list adapter only reads the fields of this object.
         */
        @Override
        public void draw(@NonNull Canvas canvas) {

        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return background;
        }
    }

    /**
     * Create an adapter for the list items
     */
    class DrawerListAdapter2 extends BaseAdapter {
        /**
         * Used only to get a LayoutInflater for new rows.
         */
        Context mContext;
        /**
         * The same list object that the fragment fills, not a copy, so items added or cleared
         * there are seen here after a notify call.
         */
        ArrayList<Setimo.NavItem2> mNavItems;

        public DrawerListAdapter2(Context context, ArrayList<Setimo.NavItem2> navItems) {
            mContext = context;
            mNavItems = navItems;
        }

        @Override
        public int getCount() {
            // Counts only the tip entries; the ListView adds the header and footer, and the
            // wrapper adds the ad rows.
            return mNavItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mNavItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every entry reports id 0, so ids cannot tell one entry from another.
            return 0;
        }

        @SuppressLint({"ViewHolder", "SetTextI18n"})
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            // The inflater is fetched on every call, but a new row is inflated only when
            // convertView is null.
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Reuse view if one is available
            if (convertView == null) {
                // Otherwise create a new one
                convertView = inflater.inflate(R.layout.list_meio, parent, false);
            }

            // Find reference views
            texto = convertView.findViewById(R.id.texto);
            // The views are looked up again on every bind, because a recycled row may have shown a
            // different entry before.
            topico = convertView.findViewById(R.id.topico);
            Fundoitem = convertView.findViewById(R.id.fundoitem);

            // position indexes mNavItems directly, so it must lie between 0 and getCount() - 1.
            topico.setText(mNavItems.get(position).Topico);
            topico.setTypeface(typeface, Typeface.BOLD);
            texto.setText(mNavItems.get(position).Texto);
            texto.setTypeface(typeface);

            // Each entry sets its own background, so a recycled row never keeps the previous
            // entry's border.
            Fundoitem.setBackgroundResource(mNavItems.get(position).background);


            // Forward clicks on the item background to the list
            Fundoitem.setOnClickListener(new View.OnClickListener() {
                // A new listener is set on every bind and replaces the old one, so a recycled row
                // reports the position of its current entry. The cast requires the parent to be a
                // ListView.
                @Override
                public void onClick(View v) {
                    ((ListView) parent).performItemClick(v, position, 0);

                }
            });

            return convertView;
        }
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the main7 menu; onOptionsItemSelected handles its item ids.
        inflater.inflate(R.menu.main7, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled item opens a link or a share sheet and returns true to mark the selection
        // as handled. If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        if (item.getItemId() == R.id.action_settings) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(i);

            return true;
        }

        // Opens the app's store page.
        if (item.getItemId() == R.id.action_settings2) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.redacaoenem"));
            startActivity(i);

            return true;
        }

        // Opens the web page of the source credited in the list footer.
        if (item.getItemId() == R.id.action_settings3) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://veja.abril.com.br/"));
            startActivity(i);

            return true;
        }


        // Shares the app's store link as plain text; createChooser makes the system ask for a
        // target app every time.
        if (item.getItemId() == R.id.action_settings5) {

            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.redacaoenem");
            startActivity(Intent.createChooser(i, "Compartilhar através"));

            return true;
        }

        if (item.getItemId() == R.id.action_settings6) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://www.facebook.com/YOUR_PAGE_ID/"));
            startActivity(i);

            return true;
        }




        // Any item id not matched above is passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pauses the banner while the fragment is not in the foreground; the null check covers a
        // pause that comes before a view has been created.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the fragment
     */
    @Override
    public void onResume() {
        super.onResume();

        // Resumes the banner paused in onPause.
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the fragment is destroyed
     */
    @Override
    public void onDestroyView() {
        // Released with the view that holds it, together with any pending retry, so a recreated
        // view's banner never replaces one that is still live.
        if (adView != null) {
            adView.destroy();
        }
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onDestroyView();
    }

    /**
     * Returns true only if Wi-Fi or mobile data reports a connection, checked in that order; any
     * other kind of network counts as not available, and so does a missing NetworkInfo.
     */
    public boolean netWorkdisponibilidade(Context context)
    {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo redeInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean isnetWorkDisponivel = false;
        if (wifiInfo != null && wifiInfo.isConnected()) {
            isnetWorkDisponivel = true;
        } else if (redeInfo != null && redeInfo.isConnected()) {
            isnetWorkDisponivel = true;
        }
        return isnetWorkDisponivel;
    }
    /**
     * The delay in milliseconds between a failed banner load and the next attempt.
     */
    private static final long RETRY_TIME = 5000; // 5 seconds

    /**
     * Loads the banner again with the shared request; another failure reaches onAdFailedToLoad,
     * which schedules this again, until a load succeeds or the view is destroyed.
     */
    private class RefreshRunnable implements Runnable {
        public void run() {

            adView.loadAd(adRequest);
        }
    }
    /**
     * Created with the no-argument constructor when the fragment is constructed, so it posts to
     * the looper of that thread.
     */
    private final Handler refreshHandler = new Handler();
    /**
     * A single instance, so removeCallbacks with it cancels every retry still waiting.
     */
    private final Runnable refreshRunnable = new RefreshRunnable();
}
